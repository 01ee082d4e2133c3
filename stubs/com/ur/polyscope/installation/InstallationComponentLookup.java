// Stand-in for PolyScope's com.ur.polyscope.installation.InstallationComponentLookup: type only.
package com.ur.polyscope.installation;

public interface InstallationComponentLookup {
}
