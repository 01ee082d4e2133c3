// Stand-in for PolyScope's com.ur.monitor.RobotState: the robot's state as the controller reports it.
package com.ur.monitor;

import com.ur.view.constants.dev.SafetyMode;

public class RobotState {
	public SafetyMode masterSafetyState;
}
