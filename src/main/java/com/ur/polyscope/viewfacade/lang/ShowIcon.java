package com.ur.polyscope.viewfacade.lang;

import java.awt.Component;

import javax.swing.Icon;

/**
 * The parameter accepts any Component, despite its name.
 */
public interface ShowIcon {
    /**
     * Shows the icon at the given component.
     */
    void show(Icon icon, Component textField);
    void clearIcon(Component textField);
}
