// Stand-in for PolyScope's com.ur.polyscope.move.InverseKinematicProvider: type only.
package com.ur.polyscope.move;

public interface InverseKinematicProvider {
}
