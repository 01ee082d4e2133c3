// Stand-in for PolyScope's com.ur.polyscope.installation.Installation: type only.
package com.ur.polyscope.installation;

public interface Installation {
}
