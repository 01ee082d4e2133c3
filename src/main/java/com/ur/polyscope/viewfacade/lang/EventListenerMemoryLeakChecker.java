/*
 * Logs an error when the number of event listeners on a Swing component changes between checks.
 * checkComponents sums listener counts per component type and compares each sum with the count
 * stored at the previous check. The map holds components weakly, so a stored count disappears once
 * its component is garbage collected.
 */
package com.ur.polyscope.viewfacade.lang;

import com.ur.util.logging.Log;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.EventListener;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.AncestorListener;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

public class EventListenerMemoryLeakChecker {

	/**
	 * Package-visible switch; when false, checkComponents does nothing.
	 */
	static boolean enabled = true;

	// Last known listener count per checked component
	private static Map<Component, Integer> listenerCount = new WeakHashMap<>();

	private static int getListenerCount(JComponent jc, Class<? extends EventListener>... listeners) {
		int count = 0;
		for (Class<? extends EventListener> l : listeners) {
			// getListeners returns an array, so a type with no listeners adds zero.
			count += jc.getListeners(l).length;
		}
		return count;
	}

	private static int getJComponentCount(JComponent c) {
		// Counts the eight JComponent listener types. The type-specific helpers below add their
		// own types on top of this base.
		return getListenerCount(c,
				AncestorListener.class,
				ComponentListener.class,
				FocusListener.class,
				ContainerListener.class,
				KeyListener.class,
				MouseListener.class,
				HierarchyListener.class,
				PropertyChangeListener.class
				);
	}

	private static int getJTextComponentCount(JTextComponent c) {
		return getListenerCount(c,
				CaretListener.class) +
				getJComponentCount(c);
	}

	private static int getAbstractButtonCount(AbstractButton c) {
		return getListenerCount(c, ActionListener.class, ChangeListener.class, ItemListener.class) + getJComponentCount(c);
	}

	private static int getJTextFieldCount(JTextField c) {
		return getListenerCount(c, ActionListener.class) + getJTextComponentCount(c);
	}

	private static int getJButtonCount(JButton c) {
		return getAbstractButtonCount(c);
	}

	private static int getJComboBoxCount(JComboBox c) {
		return getListenerCount(c, ActionListener.class, PopupMenuListener.class, ItemListener.class) + getJComponentCount(c);
	}

	/**
	 * The first check of a component only stores its count as the baseline. For example, a stored
	 * 5 followed by a new count of 6 logs once and stores 6, so an unchanged count of 6 later logs
	 * nothing.
	 */
	private static void checkComponentCount(Component c, int newCount) {
		if (listenerCount.containsKey(c)) {
			// The stored Integer is unboxed, so this compares values, not references.
			if(listenerCount.get(c) != newCount) {
				Log.error("Memeory leak in component " + c.getName() + "New listener count is " + newCount);
				listenerCount.put(c, newCount);
			}
		} else {
			listenerCount.put(c, newCount);
		}
	}

	private static int getNewListenerCount(Component c) {
		if (c instanceof JTextField) {
			return getJTextFieldCount((JTextField)c);
		}
		if (c instanceof JButton) {
			return getJButtonCount((JButton)c);
		}
		if (c instanceof JComboBox) {
			return getJComboBoxCount((JComboBox)c);
		}
		// Components other than text fields, buttons and combo boxes count as 0, so their baseline
		// never changes and they never log.
		return 0;
	}

	/**
	 * Call it at points where a component's listener set should be stable, such as each time a
	 * screen is opened. Any counted listener added or removed between two calls is reported.
	 */
	public static void checkComponents(Component... components) {
		if (enabled) {
			for(Component c : components) {
				int count = getNewListenerCount(c);
				checkComponentCount(c, count);
			}
		}
	}

}
