// Stand-in for PolyScope's com.ur.polyscope.move.legacy.MoveCallback: the answer of the move screen.
package com.ur.polyscope.move.legacy;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

public interface MoveCallback {

	void onOk(Pose6d pose, JointPositionVector joints, Pose6d tcpOffset);

	void onCancel();
}
