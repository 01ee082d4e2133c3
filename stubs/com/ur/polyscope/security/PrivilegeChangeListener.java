// Stand-in for PolyScope's com.ur.polyscope.security.PrivilegeChangeListener.
package com.ur.polyscope.security;

import java.util.EventListener;

public interface PrivilegeChangeListener extends EventListener {
	void privilegeChanged(UserAccessControl.State state);
}
