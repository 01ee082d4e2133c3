/*
 * Checks that EventListenerMemoryLeakChecker logs to standard error when a component's listener
 * count changes between checks, and that a checked component can still be garbage collected.
 */
package com.ur.polyscope.viewfacade.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class EventListenerMemoryLeakCheckerTest {

	@Test
	void aChangedListenerCountIsLoggedOnce() {
		JButton button = new JButton();
		JTextField textField = new JTextField();
		JComboBox<String> comboBox = new JComboBox<>();
		PrintStream standardError = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer to capture the checker's log; the finally block
		// restores it even if a check throws.
		System.setErr(new PrintStream(log, true));
		try {
			EventListenerMemoryLeakChecker.checkComponents(button, textField, comboBox);
			button.addActionListener(event -> { });
			textField.addCaretListener(event -> { });
			// Two of the three components gained a listener since the first check, so two reports
			// are expected; the unchanged combo box gives none.
			EventListenerMemoryLeakChecker.checkComponents(button, textField, comboBox);
			// Counts are unchanged since the previous check, so this call must log nothing more.
			EventListenerMemoryLeakChecker.checkComponents(button, textField, comboBox);
		} finally {
			System.setErr(standardError);
		}
		// Counts occurrences of the logged message. split with limit -1 keeps trailing empty
		// parts, so the number of pieces minus one is the number of matches.
		assertEquals(2, log.toString().split("Memeory leak", -1).length - 1);
	}

	@Test
	void aDiscardedComponentIsNotKept() throws InterruptedException {
		JButton button = new JButton();
		EventListenerMemoryLeakChecker.checkComponents(button);
		WeakReference<JButton> checked = new WeakReference<>(button);
		button = null;
		// One System.gc call does not guarantee collection, so up to 50 tries are made 10 ms
		// apart, stopping once the reference clears.
		for (int attempt = 0; attempt < 50 && checked.get() != null; attempt++) {
			System.gc();
			Thread.sleep(10);
		}
		// A cleared reference shows the checker did not keep the button strongly reachable.
		assertNull(checked.get());
	}
}
