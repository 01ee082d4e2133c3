/*
 * Decides from a program mode and a card panel class whether to act, then applies itself to a
 * controls site for that mode.
 */
package com.ur.polyscope.viewfacade.footercontrols;

import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.swing.CardPanel;

public interface RequestControls {

	boolean isActive(ProgramModeHolder.ProgramMode programMode, Class<? extends CardPanel> cardPanelClass);
	
	void apply(ProgramModeHolder.ProgramMode programMode, ControlsSite controlsSite);

}
