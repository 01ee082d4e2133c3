package com.ur.polyscope.viewfacade.lang;

import com.ur.lang.PrimitiveUtils;
import com.ur.math.Revolution;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.monitor.model.Vector3;
import com.ur.util.logging.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.media.j3d.Transform3D;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix3d;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

public final class URMath {

    public static final double EQUALS_PRECISION = 0.00001;

    /**
     * Derived from EQUALS_PRECISION, so changing that tolerance also changes this value.
     */
    public static final int HASH_CODE_PRECISION = PrimitiveUtils.getDecimals(EQUALS_PRECISION);

    public static final double RAD_PER_DEGREE = Math.PI / 180;

    public static final double DEGREES_PER_RAD = 180 / Math.PI;

    public static final double PI_2 = 2 * Math.PI;

    private URMath() {
        super();
    }

    /**
     * Legacy implementation: counts the whole turns (positive or negative) needed
     * to bring the angle into the range 0 to PI_2.
     */
    @Deprecated
    public static int revolutionsFromRadiansLegacy3_0(final double jointValue) {
        int ret = 0;
        double angle = jointValue;

        // Uses > rather than >=, so exactly PI_2 counts as zero turns. For example, 7.0 gives 1
        // and -1.0 gives -1. NaN matches neither loop and gives 0.
        while (angle > PI_2) {
            angle = angle - PI_2;
            ret++;
        }
        while (angle < 0.0) {
            angle = angle + PI_2;
            ret--;
        }
        return ret;
    }
    /**
     * Legacy implementation: brings the angle into the range 0 to PI_2
     * by adding or subtracting whole turns.
     */
    @Deprecated
    public static double normalizeInRadiansLegacy3_0(final double jointValue) {
        double angle = jointValue;

        // The result lies in 0 to PI_2 with both ends included, because PI_2 itself is left
        // unchanged. For example, 7.0 gives about 0.717 and -1.0 gives about 5.283.
        while (angle > PI_2) {
            angle -= PI_2;
        }
        while (angle < 0.0) {
            angle += PI_2;
        }
        return angle;
    }

    /**
     * Returns the offset angle of the given angle, as computed by {@link Revolution}.
     *
     * @param refAngle the reference angle where offset is computed from
     */
    public static double unwrapAngle(double refAngle){
    	Revolution r = new Revolution(refAngle);
        return r.getOffsetAngle();



    }

    /**
     * Returns the offset angle of the given angle, as computed by {@link Revolution}.
     *
     * @param refAngle the reference angle where offset is computed from
     */
    public static float unwrapAngle(float refAngle){
    	Revolution r = new Revolution(refAngle);
        return (float) r.getOffsetAngle();
    }

    /*
     * Unwraps each joint value of the joint position vector into a new six-element array.
     */
    public static float[] unwrapJointPositionVector(final JointPositionVector jointPositionVector) {
        final double[] joints = jointPositionVector.getJoints();
        // Always six entries long. A vector with fewer joints leaves the trailing entries at 0.
        final float[] unwrappedJoints = new float[] {0f, 0f, 0f, 0f, 0f, 0f};
        for (int i = 0; i < joints.length; ++i) {
            unwrappedJoints[i] = (float)unwrapAngle(joints[i]);
        }
        return unwrappedJoints;
    }

    /**
     * Only a.length entries are compared, so b must be at least as long, and an empty a yields
     * true. A difference exactly equal to epsilon still counts as equal.
     */
    public static boolean arrayEpsilonEquals(final float[] a, final float[] b, final float epsilon) {
        boolean equal = true;
        for (int i = 0; i < a.length; ++i) {
            if (Math.abs(a[i] - b[i]) > epsilon) {
                equal = false;
            }
        }
        return equal;
    }

    public static Transform3D getTransform(final Pose6d pos6d) {
        return getTransform(pos6d.getPos(), pos6d.getRot());
    }

    public static Transform3D getTransform(final Point3d position, final Point3d rotationVector) {
        return getTransform(new Vector3d(position), new Vector3d(rotationVector));
    }

    public static Transform3D getTransform(final Vector3d position, final Vector3d rotationVector) {

        final Transform3D toolTransform = new Transform3D();

        // The rotation vector's length is the angle. Its direction is the axis, which is passed
        // unnormalised; vecmath normalises it when converting.
        final double angle = rotationVector.length();

        final AxisAngle4d toolAxisAngleVec = new AxisAngle4d(rotationVector, angle);

        toolTransform.set(toolAxisAngleVec);
        // This must follow set(AxisAngle4d), because that call overwrites the whole matrix,
        // including the translation.
        toolTransform.setTranslation(position);

        return toolTransform;
    }

    /**
     * Builds a rotation matrix whose Z column is newZAxis, with the X axis kept
     * orthogonal to the global Z axis where possible.
     */
    public static Matrix3d getRotationMatrixForZAxis(final Vector3 newZAxis) {
        final Vector3d zAxis = newZAxis.toVector3d();

        //X-axis gets orthogonal right to prev-z-axis
        Vector3d xAxis = new Vector3d();
        // The cross product with the global Z axis is horizontal. Its length is |z|·sin of the
        // angle to Z, so for a unit z the threshold below catches a sine under about 0.0032.
        xAxis.cross(zAxis, Vector3.Z_AXIS.toVector3d());

        if (xAxis.lengthSquared() <= EQUALS_PRECISION) {
            //new and previous z-axis is considered parallel: use the normal X-axis
            xAxis = Vector3.X_AXIS.toVector3d();
        } else {
            xAxis.normalize();
        }

        //y-axis is orthogonal to z and x
        final Vector3d yAxis = new Vector3d();
        // The Z column is stored as given, so the matrix is orthonormal only if newZAxis has unit
        // length.
        yAxis.cross(zAxis, xAxis);
        yAxis.normalize();

        final Matrix3d visualizationTransformRotation = new Matrix3d();
        visualizationTransformRotation.setColumn(0, xAxis);
        visualizationTransformRotation.setColumn(1, yAxis);
        visualizationTransformRotation.setColumn(2, zAxis);
        return visualizationTransformRotation;
    }

    public static Vector3 getRotationVectorForZAxis(final Vector3 zAxis) {
        final Vector3d rotationAxis = new Vector3d();
        // The axis is Z × zAxis, scaled by the angle between them. For example, (1,0,0) gives (0,
        // π/2, 0). When the two are parallel the axis is undefined, so the result is either no
        // rotation or half a turn about X, for example (0,0,-1) gives (π,0,0).
        rotationAxis.cross(Vector3.Z_AXIS.toVector3d(), zAxis.toVector3d());
        if (rotationAxis.lengthSquared() <= EQUALS_PRECISION) {
            if (zAxis.angle(Vector3.Z_AXIS) <= Math.PI / 2) {
                rotationAxis.set(0d, 0d, 0d);
            } else {
                rotationAxis.set(Math.PI, 0d, 0d);
            }
        } else {
            rotationAxis.normalize();
            rotationAxis.scale(zAxis.angle(Vector3.Z_AXIS));
        }

        return Vector3.fromVector3d(rotationAxis);
    }

    public static Vector3 rotate(final Vector3 inputVector, final Vector3 rotationVector) {
        final Matrix3d rotationMatrix = getRotationMatrix(rotationVector);

        final Vector3d input = inputVector.toVector3d();
        rotationMatrix.transform(input);
        return Vector3.fromVector3d(input);
    }

    private static Matrix3d getRotationMatrix(final Vector3 rotationVector) {
        final Matrix3d result = new Matrix3d();
        result.set(getAxisAngle(rotationVector));
        return result;
    }

    private static AxisAngle4d getAxisAngle(final Vector3 rotationVector) {
        // The length of the rotation vector is the angle. The axis direction is normalised by
        // vecmath, and a zero vector means no rotation.
        return new AxisAngle4d(rotationVector.toVector3d(), rotationVector.length());
    }

    /**
     *
     * @param m that represents correct rotation matrix
     * @return rotation vector in axis/angle format
     *
     */
    public static Vector3d getRotationVector(final Matrix3d m) {
        final double epsilon = 1e-06; // margin to allow for rounding errors
        final double epsilon2 = 1e-06; // margin to distinguish between 0 and 180 degrees
        // check for singularities first
        if ((Math.abs(m.m01 - m.m10) < epsilon) && (Math.abs(m.m02 - m.m20) < epsilon) && (Math.abs(m.m12 - m.m21) < epsilon)) {
            // singularity found
            // first check for identity matrix which must have +1 for all terms in leading diagonal and zero in other terms
            if ((Math.abs(m.m01 + m.m10) < epsilon2) && (Math.abs(m.m02 + m.m20) < epsilon2) && (Math.abs(m.m12 + m.m21) < epsilon2) && (Math.abs(m.m00 + m.m11 + m.m22 - 3) < epsilon2)) {
                // this singularity is identity matrix so angle = 0
                // zero angle, arbitrary axis
                return new Vector3d(0, 0, 0);
            }
            // otherwise this singularity is angle = 180
            final double angle = Math.PI;

            // For a half-turn the matrix equals 2nnᵀ − I, so these are the squares and pairwise
            // products of the axis components. For a proper rotation, xx + yy + zz is 1.
            final double xx = (m.m00 + 1) / 2;
            final double yy = (m.m11 + 1) / 2;
            final double zz = (m.m22 + 1) / 2;
            final double xy = (m.m01 + m.m10) / 4;
            final double xz = (m.m02 + m.m20) / 4;
            final double yz = (m.m12 + m.m21) / 4;

            double x;
            double y;
            double z;
            // The axis is built from the largest squared component so that we never divide by a
            // near-zero value. For a half-turn, n and −n describe the same rotation, and this
            // picks the one that is positive on that component.
            if (xx > yy && xx > zz) { // m.m00 is the largest diagonal term
                // For a proper half-turn the largest term is at least 1/3, so the fixed 0.7071
                // fallbacks are reached only for other matrices.
                if (xx < epsilon) {
                    x = 0;
                    y = 0.7071;
                    z = 0.7071;
                } else {
                    x = Math.sqrt(xx);
                    y = xy / x;
                    z = xz / x;
                }
            } else if (yy > zz) { // m.m11 is the largest diagonal term
                if (yy < epsilon) {
                    x = 0.7071;
                    y = 0;
                    z = 0.7071;
                } else {
                    y = Math.sqrt(yy);
                    x = xy / y;
                    z = yz / y;
                }
            } else { // m.m22 is the largest diagonal term so base result on this
                if (zz < epsilon) {
                    x = 0.7071;
                    y = 0.7071;
                    z = 0;
                } else {
                    z = Math.sqrt(zz);
                    x = xz / z;
                    y = yz / z;
                }
            }
            final Vector3d rotationVector = new Vector3d(x, y, z);
            rotationVector.normalize();
            rotationVector.scale(angle);
            return rotationVector; // return 180 deg rotation
        }
        // as we have reached here there are no singularities so we can handle normally
        final double angle = Math.acos((m.m00 + m.m11 + m.m22 - 1) / 2);
        // This equals 2·sin θ. The singularity test guarantees at least one difference is at least
        // epsilon, so it is never zero here.
        final double denominator = Math.sqrt((m.m21 - m.m12) * (m.m21 - m.m12) + (m.m02 - m.m20) * (m.m02 - m.m20) + (m.m10 - m.m01) * (m.m10 - m.m01));
        double x = (m.m21 - m.m12) / denominator;
        double y = (m.m02 - m.m20) / denominator;
        double z = (m.m10 - m.m01) / denominator;

        final Vector3d rotationVector = new Vector3d(x, y, z);
        rotationVector.normalize();
        rotationVector.scale(angle);

        return rotationVector;
    }

    /**
     * @param m that represents correct rotation matrix
     * @return rotation in axis/angle format
     */
    public static AxisAngle4d getAxisAngle(final Matrix3d m) {
        final Vector3d rotationVector = getRotationVector(m);
        // For the identity matrix the axis is the zero vector and the angle is 0.
        return new AxisAngle4d(rotationVector, rotationVector.length());
    }

    /**
     * null and empty input both return 0.0 after logging. A NaN entry after the first never wins,
     * because comparisons with NaN are false.
     */
    public static double getMaxValue(final double[] testValues) {
        if (testValues == null || testValues.length == 0) {
            Log.error("Array argument was either null or empty, returning 0.0");
            return 0.0;
        }

        double maxVal = testValues[0];
        for (double testValue: testValues) {
            if (testValue > maxVal) {
                maxVal = testValue;
            }
        }

        return maxVal;
    }

    /**
     * Given a double value and a decimal precision value, we return a double rounded to the
     * number of decimals specified, rounding down.
     *
     * @param value the value to round
     * @param numberOfDecimals the number of decimal to round at
     */
    public static double roundDouble(final double value, final int numberOfDecimals) {
        // BigDecimal.valueOf works from the decimal string form of the double, so 0.1 stays 0.1.
        // FLOOR rounds toward negative infinity: 1.239 to 2 decimals gives 1.23, and -1.231 gives
        // -1.24. NaN or infinite input throws NumberFormatException.
        final BigDecimal valueAsBigDecimal = BigDecimal.valueOf(value).setScale(numberOfDecimals, RoundingMode.FLOOR);

        return valueAsBigDecimal.doubleValue();
    }

    /**
     * Given a double value and a decimal precision value, we return a double rounded to the
     * number of decimals specified, rounding mathematically.
     *
     * @param value the value to round
     * @param numberOfDecimals the number of decimal to round at
     */
    public static double roundUpDouble(final double value, final int numberOfDecimals) {
        // HALF_UP rounds ties away from zero: 1.235 gives 1.24 and -1.235 gives -1.24.
        final BigDecimal valueAsBigDecimal = BigDecimal.valueOf(value).setScale(numberOfDecimals, RoundingMode.HALF_UP);

        return valueAsBigDecimal.doubleValue();
    }
}
