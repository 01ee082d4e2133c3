// Stand-in for PolyScope's com.ur.swing.ViewContext: what a view gets from the host.
package com.ur.swing;

import com.ur.swing.i18n.LocalizationResource;

public interface ViewContext {

	LocalizationResource getTextResource(Class<? extends LocalizationResource> type);

	URFontFactory getFontFactory();
}
