// Stand-in for PolyScope's com.ur.injection.Builder: type only.
package com.ur.injection;

public interface Builder {
}
