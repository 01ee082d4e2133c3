/*
 * Checks how program events reach a ProgramEventListener.Template. notificationStrategy bundles an
 * event type, with or without an argument, into something that notifies a listener.
 * handleProgramEvent routes each event type to its callback. RecordingTemplate overrides five
 * callbacks and logs each call, so the order and content of the calls can be compared.
 */
package com.ur.polyscope.viewfacade.program;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProgramEventTest {

	/** Records the callbacks that the template routes each event to. */
	static class RecordingTemplate extends ProgramEventListener.Template {
		final List<String> calls = new ArrayList<>();

		@Override
		public void onPostPostNewProgram(ProgramRootNode programRootNode) {
			calls.add("postPostNewProgram " + programRootNode);
		}

		@Override
		public void onPreNewProgram() {
			calls.add("preNewProgram");
		}

		@Override
		public void onPostProgramSave() {
			calls.add("postProgramSave");
		}

		@Override
		public void onPostNewInstallation() {
			calls.add("postNewInstallation");
		}

		@Override
		public void onLoadProgramFailed() {
			calls.add("loadProgramFailed");
		}
	}

	/**
	 * An anonymous root whose toString gives "root", so a recorded call shows which node was
	 * passed.
	 */
	private final ProgramRootNode root = new ProgramRootNode() {
		@Override
		public String toString() {
			return "root";
		}
	};

	@Test
	void notificationStrategyHandsTheEventAndRootToTheListener() {
		RecordingTemplate listener = new RecordingTemplate();
		// The root given to the strategy must reach onPostPostNewProgram.
		ProgramEventType.notificationStrategy(ProgramEventType.POST_POST_NEW_PROGRAM, root).notify(listener);
		// A strategy built without an argument serves an event that needs none.
		ProgramEventType.notificationStrategy(ProgramEventType.LOAD_PROGRAM_FAILED).notify(listener);
		assertEquals(List.of("postPostNewProgram root", "loadProgramFailed"), listener.calls);
	}

	@Test
	void templateRoutesEachEventTypeToItsCallback() {
		RecordingTemplate listener = new RecordingTemplate();
		listener.handleProgramEvent(ProgramEventType.PRE_NEW_PROGRAM, root);
		listener.handleProgramEvent(ProgramEventType.POST_PROGRAM_SAVE, root);
		// RecordingTemplate overrides no callback for CLEANUP_CONTRIBUTION_VIEWS, so nothing is
		// recorded for it.
		listener.handleProgramEvent(ProgramEventType.CLEANUP_CONTRIBUTION_VIEWS, root);
		// POST_NEW_INSTALLATION is routed even though the argument is a File rather than a root.
		listener.handleProgramEvent(ProgramEventType.POST_NEW_INSTALLATION, new File("program.urp"));
		// The two PRE_NEW_PROGRAM calls, one with a File and one with no argument, add only the
		// single fourth preNewProgram to the expected list, so one of them must not reach the
		// callback.
		listener.handleProgramEvent(ProgramEventType.PRE_NEW_PROGRAM, new File("program.urp"));
		listener.handleProgramEvent(ProgramEventType.PRE_NEW_PROGRAM);
		assertEquals(List.of("preNewProgram", "postProgramSave", "postNewInstallation", "preNewProgram"), listener.calls);
	}
}
