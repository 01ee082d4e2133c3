/*
 * Checks the static lookup helpers of ControlsSite.DashboardOptions, which answer whether an array
 * of options holds a given option; an empty array is expected to hold none.
 */
package com.ur.polyscope.viewfacade.footercontrols;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.polyscope.viewfacade.footercontrols.ControlsSite.DashboardOptions;

import org.junit.jupiter.api.Test;

class ControlsSiteTest {

	@Test
	void dashboardOptionsAreFoundOnlyWhenRequested() {
		DashboardOptions[] options = {DashboardOptions.SPEED_SLIDER, DashboardOptions.PLAY_STOP_BUTTONS};
		assertTrue(DashboardOptions.containsPlayStop(options));
		assertTrue(DashboardOptions.containsSpeedSlider(options));
		// Holding PLAY_STOP_BUTTONS must not make containsStopButtonOnly answer true.
		assertFalse(DashboardOptions.containsStopButtonOnly(options));
		assertFalse(DashboardOptions.containsFullSpeed(new DashboardOptions[0]));
	}
}
