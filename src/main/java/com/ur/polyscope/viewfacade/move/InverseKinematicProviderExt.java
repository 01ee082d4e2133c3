/*
 * Adds overloads to InverseKinematicProvider that solve joint positions for a target pose. Each
 * overload seeds the solution with reference joint positions, and the overloads differ in how the
 * pose is given: Point3d or Vector3d position and rotation vector, or a Pose6d.
 */
package com.ur.polyscope.viewfacade.move;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.InverseKinematicProvider;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

public interface InverseKinematicProviderExt extends InverseKinematicProvider {

    public JointPositionVector getInverseKinematicsMoveL(final Point3d position, final Point3d rotationVector, final JointPositionVector referenceJointPosition);

    public JointPositionVector getInverseKinematicsMoveL(final Vector3d position, final Vector3d rotationVector, final JointPositionVector referenceJointPosition);

    public JointPositionVector getInverseKinematics(final Point3d position, final Point3d rotationVector,
            final JointPositionVector referenceJointPositions);

    /**
     * The only overload here that also takes a TCP offset and an explicit movel flag.
     */
    public JointPositionVector getInverseKinematics(final Pose6d pose, final JointPositionVector referenceJointPositions, final Pose6d tcpOffset, final boolean movel);

    public JointPositionVector getInverseKinematics(final Pose6d pose, final JointPositionVector referenceJointPositions);
}
