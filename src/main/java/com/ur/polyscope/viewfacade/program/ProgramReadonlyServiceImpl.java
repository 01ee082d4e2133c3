package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramModeHolder;

import javax.inject.Inject;

public class ProgramReadonlyServiceImpl implements ProgramReadonlyService {
    private final ProgramModeHolder programModeService;

    @Inject
    public ProgramReadonlyServiceImpl(ProgramModeHolder programModeService) {
        this.programModeService = programModeService;
    }

    @Override
    public boolean isReadonly() {
        if (programModeService.getMode() == ProgramModeHolder.ProgramMode.Calibration) return true;
		return false;
    }
 }
