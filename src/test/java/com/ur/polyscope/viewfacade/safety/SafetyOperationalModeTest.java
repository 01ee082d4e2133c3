/*
 * Checks SafetyOperationalMode.byId: id 0 gives AUTOMATIC and 1 gives MANUAL. Any other id falls
 * back to AUTOMATIC with a message on standard error.
 */
package com.ur.polyscope.viewfacade.safety;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class SafetyOperationalModeTest {

	@Test
	void byIdMapsKnownIdsAndLogsAnOtherAsAutomatic() {
		assertEquals(SafetyOperationalMode.AUTOMATIC, SafetyOperationalMode.byId(0));
		assertEquals(SafetyOperationalMode.MANUAL, SafetyOperationalMode.byId(1));

		PrintStream standardError = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error goes to a buffer while the unknown ids are looked up, and the finally
		// block restores it.
		System.setErr(new PrintStream(log, true));
		try {
			assertEquals(SafetyOperationalMode.AUTOMATIC, SafetyOperationalMode.byId(-1));
			assertEquals(SafetyOperationalMode.AUTOMATIC, SafetyOperationalMode.byId(2));
		} finally {
			System.setErr(standardError);
		}
		// Only the message for id 2 is checked; whether -1 also logs is left open.
		assertTrue(log.toString().contains("No SafetyOperationalMode with id 2 supported"));
	}
}
