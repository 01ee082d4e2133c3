// Stand-in for PolyScope's com.ur.math.Revolution: an angle split into whole turns and an offset.
package com.ur.math;

public class Revolution {

	private final double offsetAngle;

	public Revolution(double angle) {
		this.offsetAngle = Math.IEEEremainder(angle, 2 * Math.PI);
	}

	/** The angle less its whole turns, within [-pi, pi]. */
	public double getOffsetAngle() {
		return offsetAngle;
	}
}
