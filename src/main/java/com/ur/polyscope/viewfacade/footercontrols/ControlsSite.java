/*
 * Lets a caller ask a controls site for a set of dashboard controls and toggle the play control
 * buttons. The enum's static helpers answer whether a given option array includes one option. Each
 * helper delegates to the private scan below.
 */
package com.ur.polyscope.viewfacade.footercontrols;

public interface ControlsSite {

	public enum DashboardOptions {
		SPEED_SLIDER,
		PLAY_STOP_BUTTONS,
		STOP_BUTTON_ONLY,
		SIMULATION_MODE_SWITCH,
		FULL_SPEED;

		public static boolean containsPlayStop(DashboardOptions[] options) {
			return contains(PLAY_STOP_BUTTONS, options);
		}

		public static boolean containsStopButtonOnly(DashboardOptions[] options) {
			return contains(STOP_BUTTON_ONLY, options);
		}

		public static boolean containsSpeedSlider(DashboardOptions[] options) {
			return contains(SPEED_SLIDER, options);
		}

		public static boolean containsFullSpeed(DashboardOptions[] options) {
			return contains(FULL_SPEED, options);
		}

		public static boolean containsSimulationModeSwitch(DashboardOptions[] options) {
			return contains(SIMULATION_MODE_SWITCH, options);
		}

		/**
		 * Scans the array in order and returns at the first match. Identity comparison is exact
		 * for enum constants. An empty array yields false, and a null array throws
		 * NullPointerException from the for-each.
		 */
		private static boolean contains(DashboardOptions selected, DashboardOptions[] options) {
			for(DashboardOptions each : options)
				if(each == selected)
					return true;

			return false;
		}
	}

	/**
	 * Takes varargs, so calling with no arguments passes an empty array, which every contains
	 * helper reports as false.
	 */
	void requestControls(ControlsSite.DashboardOptions... options);

	void setPlayControlButtonsVisible(boolean visible);

}
