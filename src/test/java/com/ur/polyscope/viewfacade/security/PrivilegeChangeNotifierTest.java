/*
 * Checks that PrivilegeChangeNotifier sends the current access state to a PrivilegeChangeListener
 * registered with the EventManager it was given, when notifyPrivilegeChanged is called.
 */
package com.ur.polyscope.viewfacade.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ur.polyscope.security.PrivilegeChangeListener;
import com.ur.polyscope.security.UserAccessControl;
import com.ur.util.event.EventManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PrivilegeChangeNotifierTest {

	@Test
	void listenersHearTheCurrentAccessState() {
		EventManager eventManager = new EventManager();
		List<UserAccessControl.State> heard = new ArrayList<>();
		eventManager.addListener(PrivilegeChangeListener.class, heard::add);
		// The state comes from the supplied lambda, fixed here to UNLOCKED.
		new PrivilegeChangeNotifier(eventManager, () -> UserAccessControl.State.UNLOCKED).notifyPrivilegeChanged();
		assertEquals(List.of(UserAccessControl.State.UNLOCKED), heard);
	}
}
