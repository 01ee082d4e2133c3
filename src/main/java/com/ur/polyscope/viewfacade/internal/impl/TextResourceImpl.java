/*
 * Loads the internal-viewfacade translation bundle twice, once for Locale.ROOT and once for a
 * requested locale. Each accessor reads only the requested-locale bundle and turns any lookup
 * failure into the key wrapped in exclamation marks. The root bundle is kept only so
 * getDefaultLocale can return a second instance backed by it. ResourceBundle.getBundle throws
 * MissingResourceException if no base bundle is found, so construction fails rather than returning
 * an empty table.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {

	// Define file name of resource
	private final String fileName = "i18n/internal-viewfacade_translation";

	// The active resource
	private ResourceBundle resource;

	// The default resource
	private ResourceBundle defaultResource;

	/**
	 * Create a new string table with the locale of the given provider
	 */
	@Inject
	public TextResourceImpl(LocaleProvider localeProvider) {
		// Resolves the locale once, at construction, so a later change in the provider's locale
		// does not affect this instance.
		this(localeProvider.getLocale());
	}

	/**
	 * Create a new string table with the given locale
	 *
	 * @param locale
	 */
	public TextResourceImpl(Locale locale) {
		// First load default and hold it
		defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());

		// Then load the given locale
		resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
	}

	/**
	 * Private constructor.
	 * 
	 * @param resource
	 *            the bundle that represents this resource.
	 */
	private TextResourceImpl(ResourceBundle resource) {
		// Both fields point at one bundle, so the returned instance answers from the root bundle
		// only.
		this.defaultResource = resource;
		this.resource = resource;
	}

	@Override
	public String exit() {
		try {
			// ResourceBundle.getString searches the locale bundle and then its parent chain down
			// to the root bundle, so a key missing from a translation still resolves from the base
			// file.
			return this.resource.getString("exit");
		}
		catch (Exception e) {
			// Any exception is caught, so a key missing from every bundle yields the marked text
			// "!exit!" instead of throwing.
			return "!exit!";
		}
	}

	@Override
	public String Previous() {
		try {
			return this.resource.getString("Previous");
		}
		catch (Exception e) {
			return "!Previous!";
		}
	}

	@Override
	public String OK() {
		try {
			return this.resource.getString("OK");
		}
		catch (Exception e) {
			return "!OK!";
		}
	}

	@Override
	public String PointsNotSufficientlyDiverse() {
		try {
			return this.resource.getString("PointsNotSufficientlyDiverse");
		}
		catch (Exception e) {
			return "!PointsNotSufficientlyDiverse!";
		}
	}

	@Override
	public String Steps() {
		try {
			return this.resource.getString("Steps");
		}
		catch (Exception e) {
			return "!Steps!";
		}
	}

	@Override
	public String wizardPointChangePosition() {
		try {
			return this.resource.getString("wizardPointChangePosition");
		}
		catch (Exception e) {
			return "!wizardPointChangePosition!";
		}
	}

	@Override
	public String _3DView() {
		try {
			// The lookup key is "3DView", without the method's leading underscore.
			return this.resource.getString("3DView");
		}
		catch (Exception e) {
			return "!3DView!";
		}
	}

	@Override
	public String Finish() {
		try {
			return this.resource.getString("Finish");
		}
		catch (Exception e) {
			return "!Finish!";
		}
	}

	@Override
	public String Next() {
		try {
			return this.resource.getString("Next");
		}
		catch (Exception e) {
			return "!Next!";
		}
	}

	@Override
	public String MorePointsNeeded() {
		try {
			return this.resource.getString("MorePointsNeeded");
		}
		catch (Exception e) {
			return "!MorePointsNeeded!";
		}
	}

	@Override
	public String moveRobotHere() {
		try {
			// The key differs in case and spelling from the method name: "Move_robot_here".
			return this.resource.getString("Move_robot_here");
		}
		catch (Exception e) {
			return "!Move_robot_here!";
		}
	}

	@Override
	public String Cancel() {
		try {
			return this.resource.getString("Cancel");
		}
		catch (Exception e) {
			return "!Cancel!";
		}
	}

	@Override
	public String wizardPointSetPosition() {
		try {
			return this.resource.getString("wizardPointSetPosition");
		}
		catch (Exception e) {
			return "!wizardPointSetPosition!";
		}
	}

	@Override
	@Deprecated
	public String get(String key) {
		try {
			return this.resource.getString(key);
		}
		catch (Exception e) {
			// For example, a missing key "Foo" returns "!Foo!". A null key makes getString throw
			// NullPointerException, which is caught, so the result is "!null!".
			return "!" + key + "!";
		}
	}

	@Override
	public boolean contains(String key) {
		// Like getString, containsKey also searches the parent bundles.
		return this.resource.containsKey(key);
	}

	@Override
	public Iterable<String> getKeys() {
		// getKeys enumerates keys from this bundle and its parents, wrapped here so callers can
		// use a for-each loop.
		return new IterableEnumerationWrapper<>(resource.getKeys());
	}

	public TextResource getDefaultLocale() {
		// Returns a fresh wrapper on each call.
		return new TextResourceImpl(defaultResource);
	}
}
