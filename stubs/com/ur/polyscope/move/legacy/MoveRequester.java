// Stand-in for PolyScope's com.ur.polyscope.move.legacy.MoveRequester: moves the robot to joint positions.
package com.ur.polyscope.move.legacy;

import com.ur.monitor.model.JointPositionVector;
import com.ur.swing.flippable.FlippablePanel;

public interface MoveRequester {
	void moveTo(FlippablePanel flipManager, JointPositionVector joints);
}
