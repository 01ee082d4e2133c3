/*
 * Declares one no-argument, no-result method for implementers to supply.
 */
package com.ur.polyscope.viewfacade.installation;

public interface ProfinetNotDisabledTooltip {

	void showProfinetNotDisabledTooltip();

}
