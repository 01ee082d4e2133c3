// Stand-in for PolyScope's com.ur.lang.PrimitiveUtils.
package com.ur.lang;

import java.math.BigDecimal;

public final class PrimitiveUtils {

	private PrimitiveUtils() {
	}

	/** The number of decimals of the value: 0.00001 gives 5. */
	public static int getDecimals(double value) {
		return Math.max(0, BigDecimal.valueOf(value).stripTrailingZeros().scale());
	}
}
