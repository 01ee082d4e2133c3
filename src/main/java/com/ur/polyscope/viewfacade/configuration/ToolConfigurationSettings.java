/*
 * Declares three double-valued settings getters and one no-argument initialization call.
 */
package com.ur.polyscope.viewfacade.configuration;

public interface ToolConfigurationSettings {

	double getVToolDefault();

	double getAToolDefault();

	double getEqRadius();

	void initFieldsToDefaultValues();

}
