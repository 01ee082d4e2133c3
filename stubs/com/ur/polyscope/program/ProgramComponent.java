// Stand-in for PolyScope's com.ur.polyscope.program.ProgramComponent: type only.
package com.ur.polyscope.program;

public interface ProgramComponent {
}
