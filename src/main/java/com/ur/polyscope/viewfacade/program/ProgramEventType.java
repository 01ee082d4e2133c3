/*
 * Names program and installation lifecycle events and builds NotificationStrategy objects that
 * deliver one event to a ProgramEventListener. Each strategy captures its arguments and calls the
 * matching handleProgramEvent overload on the observer passed to notify; neither factory targets
 * the file form.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramRootNode;
import com.ur.util.event.NotificationStrategy;

public enum ProgramEventType {
    PRE_NEW_PROGRAM,
    POST_NEW_PROGRAM,
    POST_POST_NEW_PROGRAM,
    PRE_PROGRAM_SAVE,
    POST_PROGRAM_SAVE,
    PRE_NEW_INSTALLATION,
    POST_NEW_INSTALLATION,
    CLEANUP_CONTRIBUTION_VIEWS,
    LOAD_PROGRAM_FAILED;

    public static NotificationStrategy<ProgramEventListener> notificationStrategy(final ProgramEventType eventType) {
        return new NotificationStrategy<ProgramEventListener>() {
            @Override
            public void notify(ProgramEventListener observer) {
                observer.handleProgramEvent(eventType);
            }
        };
    }

    /**
     * The captured root node is handed unchanged to each notified listener, so all of them see the
     * same instance.
     */
    public static NotificationStrategy<ProgramEventListener> notificationStrategy(final ProgramEventType eventType,
                                                                           final ProgramRootNode programRootNode) {
        return new NotificationStrategy<ProgramEventListener>() {
            @Override
            public void notify(ProgramEventListener observer) {
                observer.handleProgramEvent(eventType, programRootNode);
            }
        };
    }
}
