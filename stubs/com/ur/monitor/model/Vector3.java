// Stand-in for PolyScope's com.ur.monitor.model.Vector3: an immutable 3D vector.
package com.ur.monitor.model;

import javax.vecmath.Vector3d;

public class Vector3 {

	public static final Vector3 X_AXIS = new Vector3(1, 0, 0);
	public static final Vector3 Z_AXIS = new Vector3(0, 0, 1);

	private final double x;
	private final double y;
	private final double z;

	public Vector3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vector3 fromVector3d(Vector3d vector) {
		return new Vector3(vector.x, vector.y, vector.z);
	}

	public Vector3d toVector3d() {
		return new Vector3d(x, y, z);
	}

	public double angle(Vector3 other) {
		return toVector3d().angle(other.toVector3d());
	}

	public double length() {
		return toVector3d().length();
	}
}
