// Stand-in for PolyScope's com.ur.lang.resources.Key: the resource key of a getter.
package com.ur.lang.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
	String value();
}
