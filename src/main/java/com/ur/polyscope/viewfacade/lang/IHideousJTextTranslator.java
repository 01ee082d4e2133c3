package com.ur.polyscope.viewfacade.lang;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Two overloads; the one called is chosen by the argument's compile-time type.
 */
@Deprecated
public interface IHideousJTextTranslator {
    /**
     * Translates the component
     * @param item
     */
    public void translateJText(JPanel item);

    /**
     * Translates the component
     * @param item
     */
    public void translateJText(JButton item);

}
