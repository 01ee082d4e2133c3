// Stand-in for PolyScope's com.ur.monitor.model.Pose6d: a position and a rotation vector.
package com.ur.monitor.model;

import javax.vecmath.Vector3d;

public class Pose6d {

	private final Vector3d pos;
	private final Vector3d rot;

	public Pose6d(Vector3d pos, Vector3d rot) {
		this.pos = pos;
		this.rot = rot;
	}

	public Vector3d getPos() {
		return pos;
	}

	public Vector3d getRot() {
		return rot;
	}
}
