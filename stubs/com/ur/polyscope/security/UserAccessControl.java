// Stand-in for PolyScope's com.ur.polyscope.security.UserAccessControl: the user's current access.
package com.ur.polyscope.security;

public interface UserAccessControl {

	enum State {
		LOCKED,
		UNLOCKED
	}

	State getCurrentState();
}
