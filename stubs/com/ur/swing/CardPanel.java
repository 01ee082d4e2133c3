// Stand-in for PolyScope's com.ur.swing.CardPanel: a card of a FlippablePanel.
package com.ur.swing;

import com.ur.swing.flippable.FlippablePanel;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CardPanel extends JPanel {

	public FlippablePanel getFlipManager() {
		return (FlippablePanel) SwingUtilities.getAncestorOfClass(FlippablePanel.class, this);
	}
}
