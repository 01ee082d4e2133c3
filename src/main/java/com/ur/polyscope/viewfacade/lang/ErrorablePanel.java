/*
 * Card panel container whose validation status is the combined status of every added card that
 * implements Errorable. Listener registration and status reads all delegate to one
 * CompositeErrorable, so listeners hear the combined status whenever a child reports a change.
 * Cards that are not Errorable are shown but never affect the status.
 */
package com.ur.polyscope.viewfacade.lang;

import com.ur.swing.CardPanel;
import com.ur.swing.flippable.FlippablePanel;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Singleton;

@Singleton
public class ErrorablePanel extends FlippablePanel implements Errorable {

	private final CompositeErrorable allErrorables = new CompositeErrorable();

	public ErrorablePanel() {
		super();
	}

	@Override
	public Status getStatus() {
		return allErrorables.getStatus();
	}

	@Override
	public void addStatusListener(StatusListener statusListener) {
		allErrorables.addStatusListener(statusListener);
	}

	@Override
	public void removeStatusListener(StatusListener statusListener) {
		allErrorables.removeStatusListener(statusListener);
	}


	@Override
	public void addCardPanel(CardPanel cardPanel) {
		super.addCardPanel(cardPanel);
		// Registration follows super.addCardPanel. Adding the same card twice registers it once,
		// because CompositeErrorable.add ignores duplicates.
		if (cardPanel instanceof Errorable) {
			allErrorables.add((Errorable)cardPanel);
		}
	}

	public boolean hasErrors() {
		// Only ERROR counts; WARNING returns false.
		if (getStatus() == Status.ERROR) {
			return true;
		} else {
			return false;
		}
	}

	public Optional<Errorable> getFirstPanelWithErrors() {
		// Returns empty while the visible card is already in error, so callers do not redirect
		// away from it. Otherwise returns the first erroring card in the order the cards were
		// added.
		if (isShowingPanelWithErrors()) {
			return Optional.empty();
		} else {
			return allErrorables.getPanelsWithErrors().stream().findFirst();
		}
	}

	private boolean isShowingPanelWithErrors() {
		if (Objects.isNull(getCurrentCard()) || !getCurrentCard().isShowing()) {
			return false;
		} else {
			Class<? extends CardPanel> currentCardClass = getCurrentCard().getClass();
			// Matches by class, not instance, so any visible card whose class equals an erroring
			// card's class counts.
			return allErrorables.getPanelsWithErrors().stream().anyMatch(panel -> panel.getClass() == currentCardClass);
		}
	}
}
