// Stand-in for PolyScope's com.ur.swing.URFontFactory: fonts relative to one base font.
package com.ur.swing;

import java.awt.Font;

public class URFontFactory {

	public enum Style {
		BOLD(Font.BOLD);

		private final int awtStyle;

		Style(int awtStyle) {
			this.awtStyle = awtStyle;
		}
	}

	public enum Size {
		HUGE(2.5f);

		private final float scale;

		Size(float scale) {
			this.scale = scale;
		}
	}

	private final Font baseFont = new Font(Font.SANS_SERIF, Font.PLAIN, 14);

	public Font getRelativeFont(Style style, Size size) {
		return baseFont.deriveFont(style.awtStyle, baseFont.getSize2D() * size.scale);
	}
}
