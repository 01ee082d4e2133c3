// Stand-in for PolyScope's com.ur.monitor.model.JointPositionVector: the robot's joint angles.
package com.ur.monitor.model;

public class JointPositionVector {

	private final double[] joints;

	public JointPositionVector(double... joints) {
		this.joints = joints;
	}

	public double[] getJoints() {
		return joints;
	}
}
