// Stand-in for PolyScope's com.ur.polyscope.program.ProgramRootNode: type only.
package com.ur.polyscope.program;

public interface ProgramRootNode {
}
