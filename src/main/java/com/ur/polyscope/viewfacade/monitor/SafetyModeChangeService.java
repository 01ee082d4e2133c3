/*
 * Turns the stream of robot states into change events. It remembers the last master safety mode it
 * saw and, only when a new state carries a different one, notifies every SafetyModeListener
 * through EventNotificationService with the previous mode and the current one.
 */
package com.ur.polyscope.viewfacade.monitor;

import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.view.constants.dev.SafetyMode;

import java.util.EventListener;

public class SafetyModeChangeService implements RobotStateListener {

    public interface SafetyModeListener extends EventListener {
        void safetyModeChanged(SafetyMode oldSafetyMode, SafetyMode newSafetyMode);
    }

    /**
     * Starts as NORMAL, so a first robot state that is already NORMAL fires no event.
     */
    private SafetyMode currentSafetyMode = SafetyMode.NORMAL;

    @Override
    public void updateRobotState(final RobotState rs) {

        if (currentSafetyMode != rs.masterSafetyState) {
            final SafetyMode oldSafetyMode = currentSafetyMode;
            currentSafetyMode = rs.masterSafetyState;

            EventNotificationService.notify(SafetyModeListener.class, new NotificationStrategy<SafetyModeListener>() {

                @Override
                public void notify(SafetyModeListener listener) {
                    listener.safetyModeChanged(oldSafetyMode, currentSafetyMode);
                }
            });
        }
    }
}
