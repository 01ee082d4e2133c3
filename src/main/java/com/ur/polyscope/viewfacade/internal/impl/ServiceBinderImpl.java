/*
 * Supplies this bundle's injection bindings, mapping two interfaces to their implementation
 * classes.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyService;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyServiceImpl;

public class ServiceBinderImpl implements ServicesBinder {

	@Override
	public void bind(Binder binder) {
		// TextResourceImpl has an @Inject constructor taking a LocaleProvider, which is the
		// constructor an injector uses to build it.
		binder.bindClass(TextResource.class, TextResourceImpl.class);
		binder.bindClass(ProgramReadonlyService.class, ProgramReadonlyServiceImpl.class);
	}

	/**
	 * Adds nothing at load time; all of its work is in bind.
	 */
	@Override
	public void load(Builder builder) {
	}

}
