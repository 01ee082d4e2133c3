/*
 * Receives program and installation lifecycle events in three forms: with a program root node,
 * with a program file, or with the event type alone. Template maps each event type to a hook
 * method so subclasses override only the hooks they need. Node-taking hooks forward to their
 * no-argument counterparts by default, so one no-argument override catches an event from every
 * form that lists it. Types a form does not list, such as CLEANUP_CONTRIBUTION_VIEWS, fall to its
 * default branch and are ignored.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;
import java.util.EventListener;

public interface ProgramEventListener extends EventListener {

    void handleProgramEvent(ProgramEventType eventType, ProgramRootNode programRootNode);

    void handleProgramEvent(ProgramEventType eventType, File programFile);

    void handleProgramEvent(ProgramEventType programEventType);

    /**
     * Every hook is either empty or forwards to another hook, so a subclass that overrides nothing
     * reacts to no event.
     */
    class Template implements ProgramEventListener {

        @Override
        public void handleProgramEvent(ProgramEventType eventType, ProgramRootNode programRootNode) {
            // Only this form reaches onPostPostNewProgram. LOAD_PROGRAM_FAILED is not listed, so
            // it is ignored when delivered with a node. Installation events drop the node and call
            // the no-argument hooks.
            switch (eventType) {
                case PRE_NEW_PROGRAM:
                    onPreNewProgram(programRootNode);
                    break;
                case POST_NEW_PROGRAM:
                    onPostNewProgram(programRootNode);
                    break;
                case POST_POST_NEW_PROGRAM:
                    onPostPostNewProgram(programRootNode);
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave(programRootNode);
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave(programRootNode);
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleProgramEvent(ProgramEventType eventType, File programFile) {
            // The file argument is never passed on; PRE_NEW_PROGRAM and POST_POST_NEW_PROGRAM are
            // ignored in this form.
            switch (eventType) {
                case POST_NEW_PROGRAM:
                    onPostNewProgram();
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave();
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave();
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
                case LOAD_PROGRAM_FAILED:
                    onLoadProgramFailed();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleProgramEvent(ProgramEventType eventType) {
            // Covers the same events as the file form plus PRE_NEW_PROGRAM; POST_POST_NEW_PROGRAM
            // is ignored here.
            switch (eventType) {
                case PRE_NEW_PROGRAM:
                    onPreNewProgram();
                    break;
                case POST_NEW_PROGRAM:
                    onPostNewProgram();
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave();
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave();
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
                case LOAD_PROGRAM_FAILED:
                    onLoadProgramFailed();
                    break;
                default:
                    break;
            }
        }

        /**
         * Forwards to the no-argument hook, so overriding only onPreNewProgram() also catches node
         * events. An override of this method that does not call super stops that forwarding.
         */
        public void onPreNewProgram(ProgramRootNode programRootNode) {
            onPreNewProgram();
        }

        public void onPostNewProgram(ProgramRootNode programRootNode) {
            onPostNewProgram();
        }

        /**
         * Has no no-argument counterpart and forwards nothing, so POST_POST_NEW_PROGRAM is only
         * seen by overriding this method.
         */
        public void onPostPostNewProgram(ProgramRootNode programRootNode) {
        }

        public void onPreProgramSave(ProgramRootNode programRootNode) {
            onPreProgramSave();
        }

        public void onPostProgramSave(ProgramRootNode programRootNode) {
            onPostProgramSave();
        }

        public void onPreNewProgram() {
        }

        public void onPostNewProgram() {
        }

        public void onPreProgramSave() {
        }

        public void onPostProgramSave() {
        }

        public void onPreNewInstallation() {
        }

        public void onPostNewInstallation() {
        }

        public void onLoadProgramFailed() {
        }
    }
}
