// Stand-in for PolyScope's com.ur.swing.i18n.LocalizationResource: type only.
package com.ur.swing.i18n;

public interface LocalizationResource {
}
