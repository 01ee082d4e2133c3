// Stand-in for PolyScope's com.ur.polyscope.application.DomainComponent: type only.
package com.ur.polyscope.application;

public interface DomainComponent {
}
