/*
 * Checks Pose6dTransformUtils: turning a pose into a Transform3D, applying a transform and its
 * inverse to poses, replacing a pose's offset, and a distance that mixes position and rotation.
 */
package com.ur.polyscope.viewfacade.visualizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.monitor.model.Pose6d;

import javax.media.j3d.Transform3D;
import javax.vecmath.Vector3d;

import org.junit.jupiter.api.Test;

class Pose6dTransformUtilsTest {

	private static final double EPSILON = 1e-9;

	/**
	 * Compares position and rotation separately within EPSILON and names the failing one in the
	 * message.
	 */
	private static void assertPose(Pose6d expected, Pose6d actual) {
		assertTrue(expected.getPos().epsilonEquals(actual.getPos(), EPSILON), "position " + actual.getPos());
		assertTrue(expected.getRot().epsilonEquals(actual.getRot(), EPSILON), "rotation " + actual.getRot());
	}

	private static Pose6d pose(double x, double y, double z, double rx, double ry, double rz) {
		return new Pose6d(new Vector3d(x, y, z), new Vector3d(rx, ry, rz));
	}

	@Test
	void transformAndInverseTransform() {
		Pose6d pose = pose(0.1, 0.2, 0.3, 0.4, -0.5, 0.6);
		Transform3D transform = Pose6dTransformUtils.getTransform3D(pose(1, 0, 0, 0, 0, Math.PI / 2));
		// The transform is a quarter turn about z placed at (1, 0, 0). The position (1, 0, 0)
		// turns to (0, 1, 0) and then moves by (1, 0, 0) to (1, 1, 0), and the pose takes on the
		// transform's rotation.
		assertPose(pose(1, 1, 0, 0, 0, Math.PI / 2), Pose6dTransformUtils.getTransformed(pose(1, 0, 0, 0, 0, 0), transform));
		// Transforming and then inverse transforming must give back the original pose.
		assertPose(pose, Pose6dTransformUtils.getInverseTransformed(Pose6dTransformUtils.getTransformed(pose, transform), transform));

		// A matrix of zeros has no inverse; the inverse transform is then expected to return the
		// pose unchanged rather than throw.
		Transform3D singular = new Transform3D(new double[16]);
		assertPose(pose, Pose6dTransformUtils.getInverseTransformed(pose, singular));
	}

	@Test
	void poseWithAChangedOffset() {
		Pose6d turned = pose(0, 0, 0, 0, 0, Math.PI / 2);
		// The offset is replaced, going from no offset to (1, 0, 0). The expected position is (1,
		// 0, 0), not (0, 1, 0), so the new offset is not turned by the pose's own quarter turn.
		// The rotation stays π/2 about z.
		Pose6d changed = Pose6dTransformUtils.getPoseWithModifiedOffset(turned, pose(0, 0, 0, 0, 0, 0), pose(1, 0, 0, 0, 0, 0));
		assertPose(pose(1, 0, 0, 0, 0, Math.PI / 2), changed);
	}

	@Test
	void aggregatedDistanceWeighsRotationByATenth() {
		// The position distance is 5, from the 3-4-5 triangle, and the rotation distance 1 counts
		// as 0.1, giving 5.1.
		assertEquals(5.1, Pose6dTransformUtils.aggregatedDistanceTo(pose(0, 0, 0, 0, 0, 0), pose(3, 4, 0, 0, 0, 1)), EPSILON);
	}
}
