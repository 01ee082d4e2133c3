/*
 * Checks TextResourceImpl's typed getters, its lookup by key, its marking of unknown keys with
 * exclamation marks, its key set and its default-locale copy.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.polyscope.viewfacade.internal.TextResource;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TextResourceImplTest {

	/**
	 * The texts expected below are English even though this instance is built for Germany.
	 */
	private final TextResourceImpl texts = new TextResourceImpl(Locale.GERMANY);

	@Test
	void gettersAnswerTheirTextsAndAnUnknownKeyIsMarked() {
		assertEquals("Move robot here", texts.moveRobotHere());
		assertEquals("3D View", texts._3DView());
		assertEquals("Set position", texts.get("wizardPointSetPosition"));
		// An unknown key gives the key between exclamation marks, not null or an exception.
		assertEquals("!noSuchKey!", texts.get("noSuchKey"));
	}

	@Test
	void keysAndDefaultLocale() {
		Set<String> keys = new HashSet<>();
		texts.getKeys().forEach(keys::add);
		// Thirteen distinct keys are expected; collecting them into a set drops any key the
		// iterable repeats.
		assertEquals(13, keys.size());
		// contains answers for a key in its underscore form; a name that is not a key gives false.
		assertTrue(texts.contains("Move_robot_here"));
		assertFalse(texts.contains("noSuchKey"));

		TextResource root = texts.getDefaultLocale();
		assertEquals("Change position", root.wizardPointChangePosition());
	}
}
