/*
 * Persists an installation model passed in by the caller.
 */
package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.installation.Installation;

public interface RobotInstallationPersistenceService {
  /**
   * Saves the given installation.
   */
  public void save(Installation modelInstallation);
}
