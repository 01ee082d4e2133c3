/*
 * Commands that start, single-step or stop the program.
 */
package com.ur.polyscope.viewfacade.program;

public interface ProgramUiControl {

    void playProgram();

    void stepProgram();

    void stopProgram();

}
