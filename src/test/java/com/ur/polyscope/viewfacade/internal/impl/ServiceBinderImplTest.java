/*
 * Starts the bundle's Activator against a fake BundleContext and takes the ServicesBinder it
 * registers. It then feeds that binder a Guice binder and checks the resulting injector: it must
 * serve an English TextResource and a ProgramReadonlyService that starts out not read-only.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyService;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

class ServiceBinderImplTest {

	@Test
	void theRegisteredBinderBindsTextsAndReadonlyService() throws Exception {
		Map<Object, Object> registered = new HashMap<>();
		// A dynamic proxy stands in for the OSGi context. registerService stores its first
		// argument, the service type, mapped to its second, the service object. The proxy gives
		// back the map's previous value, and every other method returns null, so the test only
		// works if start needs nothing else from the context.
		BundleContext context = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {BundleContext.class},
				(proxy, method, args) -> method.getName().equals("registerService") ? registered.put(args[0], args[1]) : null);
		new Activator().start(context);

		// The lookup finds the binder only if Activator registered it with ServicesBinder.class as
		// the first argument.
		ServicesBinder servicesBinder = (ServicesBinder) registered.get(ServicesBinder.class);
		Injector injector = Guice.createInjector(binder -> {
			// Binds a LocaleProvider fixed to English ahead of the bundle's own bindings.
			binder.bind(LocaleProvider.class).toInstance(() -> Locale.ENGLISH);
			// The stub Binder passes each bindClass call of the bundle on as a Guice binding in
			// this injector.
			servicesBinder.bind(new Binder(binder));
		});

		assertEquals("Next", injector.getInstance(TextResource.class).Next());
		assertFalse(injector.getInstance(ProgramReadonlyService.class).isReadonly());
	}
}
