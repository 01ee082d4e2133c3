/*
 * Checks that ProgramReadonlyServiceImpl answers read-only in Calibration mode and not in a new
 * ProgramModeHolder's mode. Because the mode changes after the service is built, the service must
 * read the holder on each call rather than keep the mode.
 */
package com.ur.polyscope.viewfacade.program;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.polyscope.program.ProgramModeHolder;

import org.junit.jupiter.api.Test;

class ProgramReadonlyServiceImplTest {

	@Test
	void readonlyInCalibrationModeOnly() {
		ProgramModeHolder modeHolder = new ProgramModeHolder();
		ProgramReadonlyService service = new ProgramReadonlyServiceImpl(modeHolder);
		assertFalse(service.isReadonly());
		modeHolder.setMode(ProgramModeHolder.ProgramMode.Calibration);
		assertTrue(service.isReadonly());
	}
}
