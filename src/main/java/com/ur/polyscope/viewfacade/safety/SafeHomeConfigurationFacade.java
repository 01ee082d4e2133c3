package com.ur.polyscope.viewfacade.safety;

import com.ur.monitor.model.JointPositionVector;

/**
 * Read-only view of the safe home settings. getSafeHomePosition has the precondition that safe
 * home is enabled, so callers check isSafeHomeEnabled first.
 */
public interface SafeHomeConfigurationFacade {

  /**
   * Checks if safe home is enabled by the current robot model configuration.
   *
   * @return true if safe home is enabled, false otherwise
   */
  boolean isSafeHomeEnabled();

  /**
   * The determined safe home position (joint position) for the robot model.
   * PRE: The safe home is enabled.
   * 
   * @return joint position determined by safe home
   */
  float[] getSafeHomePosition();

  /**
   * Checks if the safe home joint positions are the same as the home joint configuration
   * 
   * @param homePose the home joint configuration
   * @return true, if the home pose and the safe home pose are the same
   */
  boolean isSafeHomeSyncedToHome(JointPositionVector homePose);

  /**
   * The dedicated outputs to use for defining the safe home state of the robot
   * @return the ids of the outputs
   */
  int[] getSafeHomeOutputs();

  /**
   * Check if safe home is assigned to outputs
   * @return true if assigned false otherwise
   */
  boolean isSafeHomeAssignedToOutputs();
}
