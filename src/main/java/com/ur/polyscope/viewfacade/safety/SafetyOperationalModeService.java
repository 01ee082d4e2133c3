/*
 * Gets and sets the operational mode, typed by the safety.operationalmode package's
 * SafetyOperationalMode rather than this package's enum, reports which input drives it, and
 * defines an old-and-new-mode listener.
 */
package com.ur.polyscope.viewfacade.safety;

import java.util.EventListener;

public interface SafetyOperationalModeService {

  com.ur.polyscope.safety.operationalmode.SafetyOperationalMode getSafetyOperationalMode();

  void setSafetyOperationalMode(com.ur.polyscope.safety.operationalmode.SafetyOperationalMode newMode);
  
  boolean isUIDriven();
  
  boolean isIODriven();

  boolean isThreePositionDeviceEnabled();

  boolean isProfiSafeDriven();

  public interface OperationalModeListener extends EventListener {
    void modeChanged(com.ur.polyscope.safety.operationalmode.SafetyOperationalMode oldMode, com.ur.polyscope.safety.operationalmode.SafetyOperationalMode newMode);
  }
}
