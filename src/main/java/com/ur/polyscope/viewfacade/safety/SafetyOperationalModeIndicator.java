/*
 * Creates a Swing component that displays the safety operational mode.
 */
package com.ur.polyscope.viewfacade.safety;

import javax.swing.JComponent;

public interface SafetyOperationalModeIndicator {
  public JComponent createIndicator();
}
