// Stand-in for PolyScope's com.ur.polyscope.move.legacy.PositionRequester: opens the move screen to pick a position.
package com.ur.polyscope.move.legacy;

import com.ur.swing.CardPanel;

public interface PositionRequester {
	void requestPosition(CardPanel cardPanel, MoveCallback callback);
}
