package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.viewfacade.lang.Errorable;

/**
 * Navigates to a tab chosen from the given Errorable.
 */
public interface SafetyTabNavigationEvent {
  void navigateToTab(Errorable error);
}
