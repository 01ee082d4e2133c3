package com.ur.polyscope.viewfacade.safety;

import java.util.Set;

/**
 * Installation tab safety facade exposing only the G5 cancel veto classes.
 */
public interface InstallationTabSafetyFacade {

  /**
   * Return the set of G5 cancel veto classes.
   * @return A set of class objects.
   */
  public Set<Class> getG5CancelVetoClasses();
}
