// Stand-in for PolyScope's com.ur.monitor.RobotStateListener.
package com.ur.monitor;

public interface RobotStateListener {
	void updateRobotState(RobotState robotState);
}
