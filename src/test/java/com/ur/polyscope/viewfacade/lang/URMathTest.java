/*
 * Checks URMath's angle arithmetic: counting whole turns, normalising and unwrapping. It also
 * checks conversions between poses, rotation matrices and rotation vectors, and the array maximum
 * and rounding helpers. Doubles are compared to within 1e-9.
 */
package com.ur.polyscope.viewfacade.lang;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.monitor.model.Vector3;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix3d;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import org.junit.jupiter.api.Test;

class URMathTest {

	private static final double EPSILON = 1e-9;

	/**
	 * Compares component by component within EPSILON; the Vector3 overload converts to Vector3d
	 * first.
	 */
	private static void assertVector(double x, double y, double z, Vector3d actual) {
		assertArrayEquals(new double[] {x, y, z}, new double[] {actual.x, actual.y, actual.z}, EPSILON);
	}

	private static void assertVector(double x, double y, double z, Vector3 actual) {
		assertVector(x, y, z, actual.toVector3d());
	}

	@Test
	void legacyNormalisationCountsWholeTurns() {
		// The expected counts are floor(angle / PI_2): 2 for 2 * PI_2 + 1, and -1 for -0.5.
		// Negative angles therefore round down rather than toward zero.
		assertEquals(2, URMath.revolutionsFromRadiansLegacy3_0(2 * URMath.PI_2 + 1));
		assertEquals(-1, URMath.revolutionsFromRadiansLegacy3_0(-0.5));
		// Normalising removes those turns: -0.5 becomes PI_2 - 0.5, and 2 * PI_2 + 1 becomes 1,
		// both within [0, PI_2).
		assertEquals(URMath.PI_2 - 0.5, URMath.normalizeInRadiansLegacy3_0(-0.5), EPSILON);
		assertEquals(1, URMath.normalizeInRadiansLegacy3_0(2 * URMath.PI_2 + 1), EPSILON);
	}

	@Test
	void unwrappingAndEpsilonEquality() {
		// 3π/2 lies above π, so a turn is taken off: 3π/2 - 2π = -π/2.
		assertEquals(-Math.PI / 2, URMath.unwrapAngle(3 * Math.PI / 2), EPSILON);
		float[] unwrapped = URMath.unwrapJointPositionVector(new JointPositionVector(1, 3 * Math.PI / 2, -7));
		// Only three joints were given, yet six floats are expected, the last three 0. The middle
		// joint becomes -π/2 and -7 gets PI_2 added. The float tolerance of 1e-6 allows for the
		// narrowing casts.
		assertTrue(URMath.arrayEpsilonEquals(new float[] {1, (float) (-Math.PI / 2), (float) (-7 + URMath.PI_2), 0, 0, 0}, unwrapped, 1e-6f));
		// Elements that differ by 0.1 must fail against a tolerance of 0.01.
		assertFalse(URMath.arrayEpsilonEquals(new float[] {1, 2}, new float[] {1, 2.1f}, 0.01f));
	}

	@Test
	void transformOfAPose() {
		// The rotation vector (0, 0, π/2) is a quarter turn about z. The point (1, 0, 0) turns to
		// (0, 1, 0) and then gains the translation (1, 2, 3), giving (1, 3, 3), so rotation comes
		// before translation.
		Transform3D transform = URMath.getTransform(new Pose6d(new Vector3d(1, 2, 3), new Vector3d(0, 0, Math.PI / 2)));
		Point3d point = new Point3d(1, 0, 0);
		transform.transform(point);
		assertVector(1, 3, 3, new Vector3d(point));
	}

	@Test
	void rotationForAZAxisParallelOppositeAndGeneral() {
		Matrix3d identity = new Matrix3d();
		identity.setIdentity();
		// A z axis already along Z needs no rotation, so the identity is expected.
		assertTrue(identity.epsilonEquals(URMath.getRotationMatrixForZAxis(Vector3.Z_AXIS), EPSILON));
		// The opposite axis has no unique rotation axis; the expected answer is the half turn
		// about x, diag(1, -1, -1).
		assertTrue(new Matrix3d(1, 0, 0, 0, -1, 0, 0, 0, -1).epsilonEquals(URMath.getRotationMatrixForZAxis(new Vector3(0, 0, -1)), EPSILON));
		Matrix3d general = URMath.getRotationMatrixForZAxis(new Vector3(1, 0, 0));
		// Matrix3d's constructor takes rows, so the third column, the image of Z, is (1, 0, 0) as
		// asked.
		assertTrue(new Matrix3d(0, 0, 1, -1, 0, 0, 0, -1, 0).epsilonEquals(general, EPSILON));

		assertVector(0, 0, 0, URMath.getRotationVectorForZAxis(Vector3.Z_AXIS));
		assertVector(Math.PI, 0, 0, URMath.getRotationVectorForZAxis(new Vector3(0, 0, -1)));
		// Turning Z onto X is expected as the quarter turn about y, (0, π/2, 0), since that
		// rotation maps (0, 0, 1) to (sin, 0, cos) = (1, 0, 0).
		assertVector(0, Math.PI / 2, 0, URMath.getRotationVectorForZAxis(new Vector3(1, 0, 0)));
		assertVector(0, 1, 0, URMath.rotate(Vector3.X_AXIS, new Vector3(0, 0, Math.PI / 2)));
	}

	@Test
	void rotationVectorOfAMatrix() {
		Matrix3d identity = new Matrix3d();
		identity.setIdentity();
		assertVector(0, 0, 0, URMath.getRotationVector(identity));
		// At angle π the matrix is symmetric, so its antisymmetric part carries no axis; the half
		// turn about y must still come out as (0, π, 0).
		assertVector(0, Math.PI, 0, URMath.getRotationVector(new Matrix3d(-1, 0, 0, 0, 1, 0, 0, 0, -1)));
		Matrix3d general = new Matrix3d();
		general.rotX(0.5);
		assertVector(0.5, 0, 0, URMath.getRotationVector(general));
		assertEquals(0.5, URMath.getAxisAngle(general).angle, EPSILON);
	}

	@Test
	void maximumAndRounding() {
		assertEquals(3.0, URMath.getMaxValue(new double[] {1, 3, 2}));
		// An empty array gives 0.0, not an exception or negative infinity.
		assertEquals(0.0, URMath.getMaxValue(new double[] {}));
		// The expected values round down at two decimals: 1.239 gives 1.23 and -1.231 gives -1.24,
		// toward minus infinity rather than toward zero.
		assertEquals(1.23, URMath.roundDouble(1.239, 2));
		assertEquals(-1.24, URMath.roundDouble(-1.231, 2));
		// 1.235 is expected to become 1.24.
		assertEquals(1.24, URMath.roundUpDouble(1.235, 2));
	}
}
