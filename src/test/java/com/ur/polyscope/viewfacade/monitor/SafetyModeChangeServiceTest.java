/*
 * Feeds SafetyModeChangeService a sequence of robot states through one reused RobotState object.
 * Listeners registered with the static EventNotificationService must hear one (old, new) pair for
 * each change of safety mode, and nothing when the mode repeats.
 */
package com.ur.polyscope.viewfacade.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ur.monitor.RobotState;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.dev.SafetyMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SafetyModeChangeServiceTest {

	@Test
	void listenersHearOnlyChangesWithOldAndNewMode() {
		List<List<SafetyMode>> heard = new ArrayList<>();
		EventNotificationService.addListener(SafetyModeChangeService.SafetyModeListener.class,
				(oldMode, newMode) -> heard.add(List.of(oldMode, newMode)));
		SafetyModeChangeService service = new SafetyModeChangeService();
		RobotState state = new RobotState();
		for (SafetyMode mode : new SafetyMode[] {SafetyMode.NORMAL, SafetyMode.PROTECTIVE_STOP, SafetyMode.PROTECTIVE_STOP, SafetyMode.NORMAL}) {
			state.masterSafetyState = mode;
			service.updateRobotState(state);
		}
		// The first NORMAL only sets the starting mode and the repeated PROTECTIVE_STOP changes
		// nothing, which leaves two pairs.
		assertEquals(List.of(List.of(SafetyMode.NORMAL, SafetyMode.PROTECTIVE_STOP), List.of(SafetyMode.PROTECTIVE_STOP, SafetyMode.NORMAL)), heard);
	}
}
