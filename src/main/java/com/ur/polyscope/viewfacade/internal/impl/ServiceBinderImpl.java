package com.ur.polyscope.viewfacade.internal.impl;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.viewfacade.internal.TextResource;

public class ServiceBinderImpl implements ServicesBinder {

	@Override
	public void bind(Binder binder) {
		binder.bindClass(TextResource.class, TextResourceImpl.class);
	}

	@Override
	public void load(Builder builder) {
	}

}
