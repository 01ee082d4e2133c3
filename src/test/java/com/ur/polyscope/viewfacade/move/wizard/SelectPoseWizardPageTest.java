/*
 * Builds a SelectPoseWizardPage with recording lambdas in place of its robot-display,
 * position-request and move callbacks, then drives it through its buttons. The page asks for a
 * position through the request callback, and the test answers by calling the MoveCallback it kept.
 * A chosen pose is expected to do several things: store the pose, turn the icon green, relabel the
 * button, show the robot at the joints and enable Next. Only after that does the move button call
 * the move callback. The button helper finds buttons by name anywhere under the page.
 */
package com.ur.polyscope.viewfacade.move.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.legacy.MoveCallback;
import com.ur.polyscope.viewfacade.internal.impl.TextResourceImpl;
import com.ur.polyscope.viewfacade.resources.ViewfacadeImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.swing.i18n.LocalizationResource;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.swing.wizard.ButtonEvent;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.vecmath.Vector3d;

import org.junit.jupiter.api.Test;

class SelectPoseWizardPageTest {

	private final CardPanel cardPanel = new CardPanel();
	private final FlippablePanel flipManager = new FlippablePanel();
	private final Component canvas = new JPanel();
	private final List<MoveCallback> positionRequests = new ArrayList<>();
	private final List<Object> moves = new ArrayList<>();
	private final List<Object> shownRobots = new ArrayList<>();
	private final List<ButtonEvent> buttonEvents = new ArrayList<>();

	/**
	 * The ViewContext gives English texts from TextResourceImpl and a plain font factory. The
	 * lambdas record each robot display as (canvas, joints), keep each MoveCallback so a test can
	 * answer it later, and record each move as (flippable, joints).
	 */
	private final SelectPoseWizardPage page = new SelectPoseWizardPage("title", new ViewContext() {
		@Override
		public LocalizationResource getTextResource(Class<? extends LocalizationResource> type) {
			return new TextResourceImpl(Locale.ENGLISH);
		}

		@Override
		public URFontFactory getFontFactory() {
			return new URFontFactory();
		}
	}, (shownCanvas, joints) -> shownRobots.add(List.of(shownCanvas, joints)), canvas, "description", null, cardPanel,
			(requestingCard, callback) -> positionRequests.add(callback),
			(flippable, joints) -> moves.add(List.of(flippable, joints)));

	/**
	 * Placing cardPanel in flipManager is what lets the move check below expect flipManager as the
	 * flippable.
	 */
	SelectPoseWizardPageTest() {
		flipManager.addCardPanel(cardPanel);
		page.addButtonEventListener(buttonEvents::add);
	}

	@Test
	void aSetPositionStoresThePoseAndMovesThereOnlyOnceSelected() {
		JButton setPosition = button(SelectPoseWizardPage.BUTTON_SET_POSITION);
		JButton moveHere = button(SelectPoseWizardPage.BUTTON_MOVE_TO_POSITION);
		// With no pose chosen yet, the move button must not move.
		moveHere.doClick();
		assertTrue(moves.isEmpty());

		setPosition.doClick();
		// Cancelling the first request leaves no pose and the gray LED icon.
		positionRequests.get(0).onCancel();
		assertFalse(page.isPoseSelected());
		assertSame(ViewfacadeImageResource.grayLed(), page.getIcon());

		Pose6d pose = new Pose6d(new Vector3d(0.1, 0.2, 0.3), new Vector3d());
		JointPositionVector joints = new JointPositionVector(1, 2, 3, 4, 5, 6);
		setPosition.doClick();
		// The second request is answered with a pose and joints; the same pose is passed again as
		// the third argument.
		positionRequests.get(1).onOk(pose, joints, pose);
		assertSame(pose, page.getPose());
		assertSame(ViewfacadeImageResource.greenLed(), page.getIcon());
		assertEquals("Change position", setPosition.getText());
		assertEquals(List.of(List.of(canvas, joints)), shownRobots);
		// Choosing a pose enables the Next button through a button event, the first event heard.
		assertEquals(ButtonEvent.ButtonEventType.ENABLE_BUTTON, buttonEvents.get(0).getType());
		assertEquals(AbstractWizardPage.BUTTON_NEXT, buttonEvents.get(0).getValue());

		moveHere.doClick();
		// Only now does the move button pass the flip manager and the chosen joints on.
		assertEquals(List.of(List.of(flipManager, joints)), moves);

		// reset clears the pose and restores the button's original label.
		page.reset();
		assertNull(page.getPose());
		assertEquals("Set position", setPosition.getText());
	}

	@Test
	void enterAddsTheCanvasAndExitRemovesIt() {
		// enter, here with a null argument, adds the canvas to the page, and exit takes it off
		// again.
		page.enter(null);
		assertTrue(SwingUtilities.isDescendingFrom(canvas, page));
		page.exit();
		assertFalse(SwingUtilities.isDescendingFrom(canvas, page));
	}

	private JButton button(String name) {
		// A breadth-first walk: each container's children are appended to the list being iterated,
		// and the size is read again on each pass, so the loop reaches every descendant.
		List<Component> components = new ArrayList<>(List.of(page.getComponents()));
		for (int i = 0; i < components.size(); i++) {
			if (name.equals(components.get(i).getName())) {
				// The cast throws ClassCastException if a component that is not a button carries
				// that name.
				return (JButton) components.get(i);
			}
			if (components.get(i) instanceof Container) {
				components.addAll(List.of(((Container) components.get(i)).getComponents()));
			}
		}
		// Reached when no component under the page carries that name.
		throw new AssertionError("no button " + name);
	}
}
