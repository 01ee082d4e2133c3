/*
 * Answers one question: whether the program is currently read-only.
 */
package com.ur.polyscope.viewfacade.program;

public interface ProgramReadonlyService {
    boolean isReadonly();
}
