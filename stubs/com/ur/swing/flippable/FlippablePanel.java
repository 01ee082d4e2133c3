// Stand-in for PolyScope's com.ur.swing.flippable.FlippablePanel: cards in a CardLayout, the first added shown.
package com.ur.swing.flippable;

import com.ur.swing.CardPanel;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class FlippablePanel extends JPanel {

	public FlippablePanel() {
		super(new CardLayout());
	}

	public void addCardPanel(CardPanel cardPanel) {
		add(cardPanel, cardPanel.getClass().getName());
	}

	public CardPanel getCurrentCard() {
		for (Component each : getComponents()) {
			if (each.isVisible()) {
				return (CardPanel) each;
			}
		}
		return null;
	}
}
