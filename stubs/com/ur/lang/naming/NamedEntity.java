// Stand-in for PolyScope's com.ur.lang.naming.NamedEntity: type only.
package com.ur.lang.naming;

public interface NamedEntity {
}
