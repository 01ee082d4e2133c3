/*
 * Converts between 6-D poses (a position plus a rotation vector whose length is the angle in
 * radians) and Java 3D transforms, and composes poses through them. getTransform3D builds a matrix
 * from a pose, getPose6dEquivalentOfTransform3D reads one back via getPos and getRot, and the
 * transform helpers multiply matrices in between. aggregatedDistanceTo mixes position distance
 * with a weighted rotation angle.
 */
package com.ur.polyscope.viewfacade.visualizer;

import com.ur.monitor.model.Pose6d;
import com.ur.util.logging.Log;

import javax.media.j3d.Transform3D;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix3d;
import javax.vecmath.Quat4d;
import javax.vecmath.Vector3d;

// The pose is a vector of position and rotation.
// If the rotation vector is 0, x, y, z = 0, 0, 1 is used as the axis of rotation.
public class Pose6dTransformUtils {
  /**
   * Copies the argument so mul leaves the caller's transform unchanged; the result is
   * transformation × pose, mapping the pose through the transformation.
   */
  public static Pose6d getTransformed(Pose6d pose6d, Transform3D transformation) {
    Transform3D t3d = new Transform3D(transformation);
    t3d.mul(getTransform3D(pose6d));

    return getPose6dEquivalentOfTransform3D(t3d);
  }

  public static Pose6d getInverseTransformed(Pose6d pose6d, Transform3D transformation) {
    Transform3D t3d = new Transform3D(transformation);
    Transform3D t3dCopy = new Transform3D(transformation);
    // A singular transform makes invert throw; the copy keeps the original matrix for the log, and
    // identity is used instead, so the pose comes back unchanged.
    try {
      t3d.invert();
    } catch (Exception e) {
      Log.error("Inversion of transform failed: " + t3dCopy, e);
      t3d.setIdentity();
    }
    t3d.mul(getTransform3D(pose6d));

    return getPose6dEquivalentOfTransform3D(t3d);
  }

  public static Pose6d getPoseWithModifiedOffset(Pose6d pose6d, Pose6d oldOffset, Pose6d newOffset) {
    // temp = oldOffset^(-1) * newOffset
    Pose6d temp = getInverseTransformed(newOffset, getTransform3D(oldOffset));
    // poseWithModifiedRef = temp * pose6d
    //                     = oldOffset^(-1) * newOffset * pose6d
    return getTransformed(pose6d, getTransform3D(temp));
  }

  public static Transform3D getTransform3D(Pose6d pose6d) {
    Transform3D t3d = new Transform3D();
    double angle = pose6d.getRot().length();
    AxisAngle4d aa4d = new AxisAngle4d(pose6d.getRot(), angle);
    // set(AxisAngle4d) resets the translation, so the position must be applied afterwards; for
    // example, rotation (0, 0, π/2) gives a quarter turn about z.
    t3d.set(aa4d);
    t3d.setTranslation(pose6d.getPos());

    return t3d;
  }

  public static Pose6d getPose6dEquivalentOfTransform3D(Transform3D t3d) {
    return new Pose6d(getPos(t3d), getRot(t3d));
  }

  private static Vector3d getRotationVector(Matrix3d rot) {
    final double eps1 = 0.000001;
    final double eps2 = 0.00000000000001;
    double cos_theta;
    double trace = rot.m00 + rot.m11 + rot.m22;
    // cos θ = (trace − 1) / 2, clamped because rounding can push it past ±1 and acos would then
    // return NaN. The identity has trace 3, so θ = 0.
    cos_theta = 0.5 * (trace - 1);
    if (cos_theta > 1.0) {
      cos_theta = 1.0;
    } else if (cos_theta < -1.0) {
      cos_theta = -1.0;
    }

    double angle = Math.acos(cos_theta);

    Vector3d axis = new Vector3d();
    axis.x = rot.m21 - rot.m12; // x * (2*sinAng)
    axis.y = rot.m02 - rot.m20; // y * (2*sinAng)
    axis.z = rot.m10 - rot.m01; // z * (2*sinAng)

    // Check for special cases
    if (Math.abs(angle) < eps1) {
      // For a tiny angle the differences are about 2θ times the axis, so halving them gives the
      // rotation vector directly; below eps2 the result is treated as no rotation.
      if (Math.abs(angle) < eps2) {
        return new Vector3d(0.0, 0.0, 0.0);
      }
      axis.scale(0.5);
      return axis;
    }

    // Near π, sin θ is about zero and the differences vanish, so the axis comes from the symmetric
    // part: (m_ii + 1) / 2 gives each squared component and the off-diagonal sums over 4 give the
    // products. Dividing by the largest component keeps this stable.
    if (Math.abs(angle - Math.PI) < eps1) {
      double xx = (rot.m00 + 1.0) / 2.0;
      double yy = (rot.m11 + 1.0) / 2.0;
      double zz = (rot.m22 + 1.0) / 2.0;
      double xy = (rot.m01 + rot.m10) / 4.0;
      double xz = (rot.m02 + rot.m20) / 4.0;
      double yz = (rot.m12 + rot.m21) / 4.0;
      
      double x, y, z;
      if ((xx > yy) && (xx > zz)) { // m[0][0] is the largest diagonal term
        if (xx < eps2) {
          x = 0.0;
          y = Math.PI / 2.0;
          z = Math.PI / 2.0;
        } else {
          x = Math.sqrt(xx);
          y = xy / x;
          z = xz / x;
        }
      } else if (yy > zz) { // m[1][1] is the largest diagonal term
        if (yy < eps2) {
          x = Math.PI / 2.0;
          y = 0.0;
          z = Math.PI / 2.0;
        } else {
          y = Math.sqrt(yy);
          x = xy / y;
          z = yz / y;
        }
      } else { // m[2][2] is the largest diagonal term so base result on this
        if (zz < eps2) {
          x = Math.PI / 2.0;
          y = Math.PI / 2.0;
          z = 0.0;
        } else {
          z = Math.sqrt(zz);
          x = xz / z;
          y = yz / z;
        }
      }
      
      axis.x = x;
      axis.y = y;
      axis.z = z;
    }
    
    // Sets the length to the angle. For a 90° turn about z, m10 = 1, m01 = −1 and trace 1, so θ =
    // π/2 and axis (0, 0, 2) becomes (0, 0, π/2).
    axis.normalize();
    axis.scale(angle);

    return axis;
  }

  /** Aggregates the distance between the two poses where the rotational difference is converted into
   * an approximated translational distance. The weight for the rotational distance is 0.1. */
  public static double aggregatedDistanceTo(Pose6d pose, Pose6d otherPose) {
    return aggregatedDistanceTo(pose, otherPose.getPos(), otherPose.getRot());
  }

  private static double aggregatedDistanceTo(Pose6d pose, Vector3d p, Vector3d r) {
    final double rotationToTranslationDistanceWeight = 0.1;

    Vector3d dp = new Vector3d(p);
    dp.sub(pose.getPos());

    Vector3d axis1 = new Vector3d(r);
    double angle1 = axis1.length();
    // A zero rotation vector cannot be normalized, so the z axis is used with angle 0, which is
    // still no rotation.
    if (angle1 != 0) {
      axis1.normalize();
    } else {
      axis1.set(0.0,0.0,1.0);
    }
    AxisAngle4d aa4d1 = new AxisAngle4d(axis1, angle1);

    Vector3d axis2 = new Vector3d(pose.getRot());
    double angle2 = axis2.length();
    if (angle2 != 0) {
      axis2.normalize();
    } else {
      axis2.set(0.0,0.0,1.0);
    }
    AxisAngle4d aa4d2 = new AxisAngle4d(axis2, angle2);

    Quat4d q4d1 = new Quat4d();
    q4d1.set(aa4d1);
    Quat4d q4d2 = new Quat4d();
    q4d2.set(aa4d2);
    // q1 × q2⁻¹ is the rotation between the poses, and its angle is wrapped into [−π, π] before
    // use. With equal positions and rotations differing by π/2 about z, the result is 0.1 × π/2 ≈
    // 0.157.
    q4d1.mulInverse(q4d2);
    aa4d1.set(q4d1);
    return dp.length() + rotationToTranslationDistanceWeight * Math.abs(calculateAngleWithAbsoluteValueNoMoreThanPi(aa4d1.angle));
  }

  private static double calculateAngleWithAbsoluteValueNoMoreThanPi(double angle) {
    double result = angle;
    while (result > Math.PI) {
      result -= Math.PI * 2d;
    }
    while (result < -Math.PI) {
      result += Math.PI * 2d;
    }
    return result;
  }

  public static Vector3d getPos(Transform3D transform) {
    Vector3d pos = new Vector3d();
    transform.get(pos);
    return pos;
  }

  public static Vector3d getRot(Transform3D transform) {
    Matrix3d rotMatrix = new Matrix3d();
    transform.get(rotMatrix);
    return getRotationVector(rotMatrix);
  }
}
