// Stand-in for PolyScope's com.ur.polyscope.installation.InstallationComponent: type only.
package com.ur.polyscope.installation;

public interface InstallationComponent {
}
