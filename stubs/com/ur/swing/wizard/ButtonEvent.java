// Stand-in for PolyScope's com.ur.swing.wizard.ButtonEvent: what a wizard page asks of a wizard button.
package com.ur.swing.wizard;

public class ButtonEvent {

	public enum ButtonEventType {
		ENABLE_BUTTON,
		DISABLE_BUTTON,
		CHANGE_BUTTON_TEXT
	}

	private final ButtonEventType type;
	private final String value;

	public ButtonEvent(ButtonEventType type, String value) {
		this.type = type;
		this.value = value;
	}

	public ButtonEventType getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
