/*
 * Derives read-only status from the mode held by an injected ProgramModeHolder, reading it anew on
 * each call.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramModeHolder;

import javax.inject.Inject;

public class ProgramReadonlyServiceImpl implements ProgramReadonlyService {
    private final ProgramModeHolder programModeHolder;

    @Inject
    public ProgramReadonlyServiceImpl(ProgramModeHolder programModeHolder) {
        this.programModeHolder = programModeHolder;
    }

    @Override
    public boolean isReadonly() {
        // Only Calibration mode counts as read-only; every other mode returns false.
        if (programModeHolder.getMode() == ProgramModeHolder.ProgramMode.Calibration) return true;
		return false;
    }
 }
