/*
 * Defines a fixed set of shared results for program actions. Each constant is an anonymous
 * instance whose only behavior is its toString text. Because equals is not overridden, results are
 * told apart by identity, e.g. result == ProgramActionResult.SUCCESS.
 */
package com.ur.polyscope.viewfacade.program;

public interface ProgramActionResult {

    /**
     * SUCCESS is the only constant whose text matches its field name; the others return lower-case
     * phrases, so toString output cannot be mapped back to field names.
     */
    ProgramActionResult SUCCESS = new ProgramActionResult() {
        @Override
        public String toString() {
            return "SUCCESS";
        }
    };

    ProgramActionResult BAD_ROBOT_STATE = new ProgramActionResult() {
        @Override
        public String toString() {
            return "bad robot state";
        }
    };

    ProgramActionResult ALREADY_PLAYING_PROGRAM = new ProgramActionResult() {
        @Override
        public String toString() {
            return "already playing program";
        }
    };

    ProgramActionResult NO_WHERE_TO_STEP_FROM = new ProgramActionResult() {
        @Override
        public String toString() {
            return "no where to step from";
        }
    };

    ProgramActionResult EXECUTION_ERROR = new ProgramActionResult() {
        @Override
        public String toString() {
            return "execution error";
        }
    };

    ProgramActionResult URCAP_SAFETY_IS_UNLOCKED = new ProgramActionResult() {
        @Override
        public String toString() {
            return "safety settings in urcap is being edited";
        }
    };

}
