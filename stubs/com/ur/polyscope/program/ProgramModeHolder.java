// Stand-in for PolyScope's com.ur.polyscope.program.ProgramModeHolder: the mode the program runs in.
package com.ur.polyscope.program;

public class ProgramModeHolder {

	public enum ProgramMode {
		Normal,
		Calibration
	}

	private ProgramMode mode = ProgramMode.Normal;

	public ProgramMode getMode() {
		return mode;
	}

	public void setMode(ProgramMode mode) {
		this.mode = mode;
	}
}
