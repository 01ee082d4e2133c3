/*
 * Generic supplier: get returns an instance of the bound InstallationComponent subtype.
 */
package com.ur.polyscope.viewfacade.installation;

import com.ur.polyscope.installation.InstallationComponent;

public interface InstallationComponentProvider<T extends InstallationComponent> {

	T get();

}
