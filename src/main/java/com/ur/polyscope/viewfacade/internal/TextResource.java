/*
 * Typed access to localized strings. Each named accessor is tied by @Key to one resource key,
 * while get, contains and getKeys work with any key string.
 */
package com.ur.polyscope.viewfacade.internal;

import com.ur.lang.resources.Key;
import com.ur.swing.i18n.LocalizationResource;

import org.osgi.annotation.versioning.ProviderType;

/**
 * Marks the interface as implemented by the providing bundle rather than by its consumers, under
 * OSGi semantic versioning.
 */
@ProviderType
public interface TextResource extends LocalizationResource {
	@Key("exit")
	public String exit();

	@Key("Previous")
	public String Previous();

	@Key("OK")
	public String OK();

	@Key("PointsNotSufficientlyDiverse")
	public String PointsNotSufficientlyDiverse();

	@Key("Steps")
	public String Steps();

	@Key("wizardPointChangePosition")
	public String wizardPointChangePosition();

	/**
	 * The key starts with a digit, which a Java identifier cannot, so the method is named _3DView.
	 */
	@Key("3DView")
	public String _3DView();

	@Key("Finish")
	public String Finish();

	@Key("Next")
	public String Next();

	@Key("MorePointsNeeded")
	public String MorePointsNeeded();

	@Key("Move_robot_here")
	public String moveRobotHere();

	@Key("Cancel")
	public String Cancel();

	@Key("wizardPointSetPosition")
	public String wizardPointSetPosition();

	public String get(String key);

	public boolean contains(String key);

	public Iterable<String> getKeys();
}
