package com.ur.polyscope.viewfacade.safety;

/**
 * Read-only access to the maximum tool speed and tool force limits.
 */
public interface SafetyLimitsProvider {

  /**
   * The maximum permissible tool speed.
   *
   * @return the maximum tool speed
   */
  double getMaxToolSpeed();

  /**
   * The maximum permissible tool force.
   * 
   * @return the maximum force
   */
  double getMaxToolForce();

}
