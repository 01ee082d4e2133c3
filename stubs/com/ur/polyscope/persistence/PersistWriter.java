// Stand-in for PolyScope's com.ur.polyscope.persistence.PersistWriter: type only.
package com.ur.polyscope.persistence;

public interface PersistWriter {
}
