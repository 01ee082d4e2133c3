/*
 * Callback to initialize the robot, told whether to load the old configuration.
 */
package com.ur.polyscope.viewfacade.safety;

public interface InitializeRobotListener {
  void initializeRobot(boolean loadOldConfiguration);
}
