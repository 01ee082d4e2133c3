/*
 * Checks how the statuses of several Errorable parts combine. CompositeErrorable is expected to
 * report the worst status of its members and pass each member change on to its own listeners.
 * ErrorablePanel is expected to consider only the added cards that are Errorable when it looks for
 * errors. StatusCard is a minimal Errorable card whose status the test sets by hand.
 */
package com.ur.polyscope.viewfacade.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.polyscope.viewfacade.lang.Errorable.Status;
import com.ur.swing.CardPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ErrorableTest {

	/** A card with a status of its own, shown while it is the visible card. */
	static class StatusCard extends CardPanel implements Errorable {
		private final List<StatusListener> listeners = new ArrayList<>();
		private Status status = Status.OK;

		void setStatus(Status status) {
			this.status = status;
			// Listeners hear every set, even one that keeps the same status; StatusCard does not
			// filter repeats.
			listeners.forEach(each -> each.statusChanged(status));
		}

		@Override
		public Status getStatus() {
			return status;
		}

		@Override
		public void addStatusListener(StatusListener statusListener) {
			listeners.add(statusListener);
		}

		@Override
		public void removeStatusListener(StatusListener statusListener) {
			listeners.remove(statusListener);
		}

		@Override
		public boolean isShowing() {
			// Swing's own isShowing also needs a displayed parent, which no test here creates.
			// Tying it to visibility lets the visible card count as showing.
			return isVisible();
		}
	}

	static class OtherStatusCard extends StatusCard {
	}

	@Test
	void compositeStatusIsErrorOverWarningOverOkAndIsPassedOn() {
		Errorable.CompositeErrorable composite = new Errorable.CompositeErrorable();
		StatusCard first = new StatusCard();
		StatusCard second = new StatusCard();
		composite.add(first);
		composite.add(second);
		// The single WARNING heard below shows that adding the same member twice must not double
		// the events from that member.
		composite.add(second);
		List<Status> heard = new ArrayList<>();
		composite.addStatusListener(heard::add);
		assertEquals(Status.OK, composite.getStatus());

		second.setStatus(Status.WARNING);
		first.setStatus(Status.ERROR);
		// One event per change, in order: the second member's warning, then the first member's
		// error.
		assertEquals(List.of(Status.WARNING, Status.ERROR), heard);
		// The member in WARNING is not listed; only the one in ERROR counts as having errors.
		assertEquals(List.of(first), composite.getPanelsWithErrors());
	}

	@Test
	void errorablePanelJoinsErrorableCardsAndFindsTheFirstWithErrors() {
		ErrorablePanel panel = new ErrorablePanel();
		StatusCard shown = new StatusCard();
		OtherStatusCard hidden = new OtherStatusCard();
		panel.addCardPanel(shown);
		// A plain CardPanel is not Errorable; the panel is expected to skip it rather than fail.
		panel.addCardPanel(new CardPanel());
		panel.addCardPanel(hidden);
		assertFalse(panel.hasErrors());

		hidden.setStatus(Status.ERROR);
		assertTrue(panel.hasErrors());
		// The hidden card is the only one in error, so it is the one found.
		assertEquals(Optional.of(hidden), panel.getFirstPanelWithErrors());

		shown.setStatus(Status.ERROR);
		// With both cards in error, the expected answer becomes empty, whereas with only the
		// hidden card in error it was that card.
		assertEquals(Optional.empty(), panel.getFirstPanelWithErrors());
	}
}
