// Stand-in for PolyScope's start: runs the bundle in Apache Felix, binds through its ServicesBinder and reads its texts.
package com.ur.polyscope.host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

public final class Host {

	// What the bundle imports from the host: PolyScope's stand-ins and the served packages beside them
	private static final String HOST_PACKAGES = String.join(",",
			"com.ur.injection", "com.ur.lang", "com.ur.lang.naming", "com.ur.lang.resources", "com.ur.math",
			"com.ur.monitor", "com.ur.monitor.model", "com.ur.polyscope.application", "com.ur.polyscope.installation",
			"com.ur.polyscope.move", "com.ur.polyscope.move.legacy", "com.ur.polyscope.persistence",
			"com.ur.polyscope.program", "com.ur.polyscope.safety.operationalmode", "com.ur.polyscope.security",
			"com.ur.polyscope.visualizer.canvas", "com.ur.swing", "com.ur.swing.flippable", "com.ur.swing.i18n",
			"com.ur.swing.wizard", "com.ur.util", "com.ur.util.event", "com.ur.util.logging",
			"com.ur.view.constants.dev", "javax.inject", "javax.media.j3d", "javax.vecmath");

	private Host() {
	}

	/** @param args the path of the bundle jar */
	public static void main(String[] args) throws Exception {
		Path bundleJar = Path.of(args[0]);
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, HOST_PACKAGES,
				Constants.FRAMEWORK_STORAGE, bundleJar.resolveSibling("felix-cache").toString(),
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		framework.start();
		try {
			BundleContext context = framework.getBundleContext();
			Bundle bundle = context.installBundle(bundleJar.toUri().toString());
			bundle.start();
			check(bundle.getState() == Bundle.ACTIVE, "the bundle is not ACTIVE");
			System.out.println(bundle.getSymbolicName() + " ACTIVE");

			ServiceReference<ServicesBinder> reference = context.getServiceReference(ServicesBinder.class);
			check(reference != null, "the bundle registered no ServicesBinder");
			ServicesBinder servicesBinder = context.getService(reference);
			Injector injector = Guice.createInjector(binder -> {
				binder.bind(LocaleProvider.class).toInstance(Locale::getDefault);
				servicesBinder.bind(new Binder(binder));
			});
			servicesBinder.load(new Builder() {
			});

			Class<?> textResourceType = bundle.loadClass("com.ur.polyscope.viewfacade.internal.TextResource");
			Object textResource = injector.getInstance(textResourceType);
			Method get = textResourceType.getMethod("get", String.class);
			int texts = 0;
			for (Object key : (Iterable<?>) textResourceType.getMethod("getKeys").invoke(textResource)) {
				System.out.println(key + " = " + get.invoke(textResource, key));
				texts++;
			}
			check(texts > 0, "TextResource has no text");
			System.out.println("unknownKey = " + get.invoke(textResource, "unknownKey"));

			Class<?> readonlyType = bundle.loadClass("com.ur.polyscope.viewfacade.program.ProgramReadonlyService");
			System.out.println("program read-only: " + readonlyType.getMethod("isReadonly").invoke(injector.getInstance(readonlyType)));
		} finally {
			framework.stop();
			framework.waitForStop(10000);
		}
	}

	private static void check(boolean condition, String failure) {
		if (!condition) {
			throw new IllegalStateException(failure);
		}
	}
}
