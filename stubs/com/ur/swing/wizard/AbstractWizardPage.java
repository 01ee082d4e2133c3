// Stand-in for PolyScope's com.ur.swing.wizard.AbstractWizardPage: one page of a wizard.
package com.ur.swing.wizard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractWizardPage extends JPanel {

	public static final String BUTTON_NEXT = "next";
	public static final String BUTTON_PREV = "previous";

	private final List<Consumer<ButtonEvent>> buttonEventListeners = new ArrayList<>();
	private Icon icon;

	public AbstractWizardPage(String title) {
		setName(title);
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public void addButtonEventListener(Consumer<ButtonEvent> listener) {
		buttonEventListeners.add(listener);
	}

	protected void fireButtonEvent(ButtonEvent.ButtonEventType type, String value) {
		for (Consumer<ButtonEvent> each : buttonEventListeners) {
			each.accept(new ButtonEvent(type, value));
		}
	}

	protected JLabel toHTMLFormattedJLabel(String text) {
		return new JLabel("<html>" + text + "</html>");
	}

	public abstract void setupWizardButtons();

	public abstract void enter(Object object);

	public abstract Object exit();

	public abstract void reset();
}
