package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentLookup;

import java.util.Set;

/**
 * Compares model safety settings with the controller's and builds installation components carrying
 * the existing safety settings.
 */
public interface SafetySettingsComparator {

  /**
   * Compare the existing installation safety settings with the ones existing at the controller.
   * 
   * @param modelInstallation The installation to compare.
   * 
   * @return TRUE in case the safety settings differ from the controller's.
   */
  boolean isControllerSafetySettingDifferent(Installation modelInstallation);

  /**
   * Creates a set of installation components with the existing safety settings.
   * 
   * @param modelInstallation The lookup of installation components.
   * 
   * @return Installation components with the existing safety settings.
   */
  Set<InstallationComponent> createInstallationComponentsWithExistingSafety(InstallationComponentLookup modelInstallation);

}
