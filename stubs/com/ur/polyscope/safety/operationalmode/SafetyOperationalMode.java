// Stand-in for PolyScope's com.ur.polyscope.safety.operationalmode.SafetyOperationalMode: type only.
package com.ur.polyscope.safety.operationalmode;

public interface SafetyOperationalMode {
}
