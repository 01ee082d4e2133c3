/*
 * Starts the bundle by registering one ServicesBinder service backed by a new ServiceBinderImpl.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	@Override
    public void start(BundleContext bundleContext) throws Exception {
    	// A null dictionary registers the service with no custom properties.
    	bundleContext.registerService(ServicesBinder.class, new ServiceBinderImpl(), null);
    }

    /**
     * Stays empty because the OSGi framework unregisters a bundle's services when the bundle
     * stops.
     */
    @Override
    public void stop(BundleContext bundleContext) throws Exception {
    }

}
