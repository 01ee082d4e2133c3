// Stand-in for PolyScope's com.ur.polyscope.persistence.PersistReader: type only.
package com.ur.polyscope.persistence;

public interface PersistReader {
}
