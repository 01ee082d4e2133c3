/*
 * Shows one wizard step where the user picks a robot pose. The page holds a description, an
 * optional illustration, and a framed area that switches between a "?" placeholder and a shared 3D
 * robot canvas, with buttons to set the position and to move the robot there. The set button hides
 * the canvas and hands control to a PositionRequester, whose callback refreshes the page and, on
 * OK, stores the pose and joint vector. A pose counts as selected only when both are non-null, and
 * that drives the LED icon, button text, the Next button and move requests.
 */
package com.ur.polyscope.viewfacade.move.wizard;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.legacy.MoveCallback;
import com.ur.polyscope.move.legacy.MoveRequester;
import com.ur.polyscope.move.legacy.PositionRequester;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.resources.ViewfacadeImageResource;
import com.ur.polyscope.visualizer.canvas.VisualizerFactory;
import com.ur.swing.CardPanel;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.swing.wizard.ButtonEvent;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class SelectPoseWizardPage extends AbstractWizardPage {

    /**
     * Component names for the two buttons, built from the simple class name, so each page's
     * buttons can be looked up by name.
     */
    public static final String BUTTON_SET_POSITION = "setPosition." + SelectPoseWizardPage.class.getSimpleName();
    public static final String BUTTON_MOVE_TO_POSITION = "moveToPosition." + SelectPoseWizardPage.class.getSimpleName();

    protected final TextResource textResource;

    private final CardPanel cardPanel;

    /**
     * Kept as a field because its text switches between set position and change position in
     * updateComponents.
     */
    private JButton moveScreenButton;

    /**
     * Both start null and are set together. isPoseSelected needs both, so setting only one leaves
     * the page unselected.
     */
    protected Pose6d pose = null;
    protected JointPositionVector jointPositionVector = null;

    private JPanel imagePanel;
    private JPanel imageCardPanel;

    protected ViewContext viewContext;

    private final VisualizerFactory visualizerFactory;
    /**
     * Shared canvas supplied by the caller. It is attached to imagePanel only between enter and
     * exit.
     */
    private final Component robotCanvas3D;
    private final PositionRequester positionRequester;
    private final MoveRequester moveRequester;

    public SelectPoseWizardPage(final String title,
                                final ViewContext viewContext,
                                final VisualizerFactory visualizerFactory,
                                final Component robotCanvas3D,
                                final String description, final Icon illustration,
                                final CardPanel cardPanel,
                                final PositionRequester positionRequester,
                                final MoveRequester moveRequester) {
        super(title);

        this.viewContext = viewContext;
        this.robotCanvas3D = robotCanvas3D;
        this.visualizerFactory = visualizerFactory;

        this.setIcon(ViewfacadeImageResource.grayLed());
        this.cardPanel = cardPanel;
        this.positionRequester = positionRequester;
        this.moveRequester = moveRequester;

        textResource = (TextResource) viewContext.getTextResource(TextResource.class);

        this.setLayout(new BorderLayout());

        final JPanel northPane = new JPanel();
        northPane.setLayout(new BoxLayout(northPane, BoxLayout.Y_AXIS));

        final JPanel centerPane = new JPanel();
        centerPane.setLayout(new GridLayout());

        final JPanel leftPane = new JPanel();
        leftPane.setLayout(new BoxLayout(leftPane, BoxLayout.Y_AXIS));

        final JPanel middlePane = new JPanel();
        middlePane.setLayout(new BoxLayout(middlePane, BoxLayout.Y_AXIS));

        final JPanel rightPane = new JPanel();
        rightPane.setLayout(new BoxLayout(rightPane, BoxLayout.Y_AXIS));

        final JLabel undefinedPoseLabel = new JLabel("?");
        undefinedPoseLabel.setFont(viewContext.getFontFactory().getRelativeFont(URFontFactory.Style.BOLD, URFontFactory.Size.HUGE));
        undefinedPoseLabel.setHorizontalAlignment(SwingConstants.CENTER);

        final JPanel undefinedPosePanel = new JPanel();
        // One 200x200 size is used for the placeholder, the image panel and the card panel, so
        // switching cards does not change the layout.
        final Dimension visualiserDimension = new Dimension(200, 200);

        undefinedPosePanel.setPreferredSize(visualiserDimension);
        undefinedPosePanel.setMaximumSize(visualiserDimension);
        undefinedPosePanel.setLayout(new BorderLayout());
        undefinedPosePanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        undefinedPosePanel.add(undefinedPoseLabel);

        imagePanel = new JPanel();
        imagePanel.setPreferredSize(visualiserDimension);
        imagePanel.setMaximumSize(visualiserDimension);
        imagePanel.setLayout(new BorderLayout());
        imagePanel.setAlignmentX(Component.CENTER_ALIGNMENT);

        // The card keys "UNDEFINED" and "3D" must match the names shown in updateComponents.
        imageCardPanel = new JPanel(new CardLayout());
        imageCardPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        imageCardPanel.setMinimumSize(visualiserDimension);
        imageCardPanel.setPreferredSize(visualiserDimension);
        imageCardPanel.setMaximumSize(visualiserDimension);
        imageCardPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        imageCardPanel.add(undefinedPosePanel, "UNDEFINED");
        imageCardPanel.add(imagePanel, "3D");

        moveScreenButton = new JButton(textResource.wizardPointSetPosition());
        final Dimension buttonDimension = new Dimension(200, 40);

        moveScreenButton.setMinimumSize(buttonDimension);
        moveScreenButton.setPreferredSize(buttonDimension);
        moveScreenButton.setMaximumSize(buttonDimension);
        moveScreenButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        moveScreenButton.addActionListener(createSwitchToMoveScreenAction());
        moveScreenButton.setName(BUTTON_SET_POSITION);

        final JButton moveToButton = new JButton(textResource.moveRobotHere());
        moveToButton.setMinimumSize(buttonDimension);
        moveToButton.setPreferredSize(buttonDimension);
        moveToButton.setMaximumSize(buttonDimension);
        moveToButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        moveToButton.addActionListener(createMoveToAction());
        moveToButton.setName(BUTTON_MOVE_TO_POSITION);

        // Filler that can grow to any height and soaks up leftover vertical space, keeping the
        // middle column's contents at the top.
        final Box.Filler glue = new Box.Filler(new Dimension(0, 0), new Dimension(0, Short.MAX_VALUE), new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));

        // The label is always created, but it is added only when an illustration is given, so the
        // left column stays empty otherwise.
        final JLabel illustrationLabel = new JLabel(illustration);
        if (illustration != null) {
            illustrationLabel.setBorder(new EmptyBorder(20,30,20,30));
            leftPane.add(illustrationLabel);
        }

        // Hook for subclasses. It runs inside this constructor, before a subclass's own field
        // initializers, so an override must not depend on them.
        JComponent topComponent = createTopComponent();
        if (topComponent != null) {
            northPane.add(topComponent);
        }

        northPane.add(Box.createVerticalStrut(20));
        northPane.add(toHTMLFormattedJLabel(description));

        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(imageCardPanel);
        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(moveScreenButton);
        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(moveToButton);
        middlePane.add(glue);

        // The default GridLayout puts all components in one row, so the three panes get equal
        // widths and the empty right pane acts as spacing.
        centerPane.add(leftPane);
        centerPane.add(middlePane);
        centerPane.add(rightPane);

        this.add(northPane, BorderLayout.NORTH);
        this.add(centerPane, BorderLayout.CENTER);
    }

    private void addCanvas() {
        imagePanel.add(robotCanvas3D, BorderLayout.CENTER);
    }

    private void removeCanvas() {
        imagePanel.remove(robotCanvas3D);
    }

    protected JComponent createTopComponent() {
        return null;
    }

    private ActionListener createSwitchToMoveScreenAction() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
                // The canvas is hidden while the position screen is open. updateComponents in
                // either callback shows it again only if a pose is selected.
                robotCanvas3D.setVisible(false);
                positionRequester.requestPosition(cardPanel, new MoveCallback() {
                    @Override
                    public void onOk(final Pose6d pose, final JointPositionVector jointPositionVector, final Pose6d tcpOffset) {
                        updateComponents();
                        poseSelectedOnOk(pose, jointPositionVector, tcpOffset);
                    }

                    @Override
                    public void onCancel() {
                        updateComponents();
                        poseSelectedOnCancel();
                    }
                });
            }
        };
    }

    private ActionListener createMoveToAction() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
                // Nothing happens until a pose is selected. The move target is the joint vector,
                // not the pose, and it goes through the card panel's flip manager.
                if (isPoseSelected()) {
                    moveRequester.moveTo(cardPanel.getFlipManager(), jointPositionVector);
                }
            }
        };
    }

    @Override
    public void setupWizardButtons() {
        if (isPoseSelected()) {
            fireButtonEvent(ButtonEvent.ButtonEventType.ENABLE_BUTTON, AbstractWizardPage.BUTTON_NEXT);
        } else {
            fireButtonEvent(ButtonEvent.ButtonEventType.DISABLE_BUTTON, AbstractWizardPage.BUTTON_NEXT);
        }

        fireButtonEvent(ButtonEvent.ButtonEventType.ENABLE_BUTTON, AbstractWizardPage.BUTTON_PREV);
        fireButtonEvent(ButtonEvent.ButtonEventType.CHANGE_BUTTON_TEXT, "STEP");
    }

    public boolean isPoseSelected() {
        if (pose != null && jointPositionVector != null) {
            return true;
        }

        return false;
    }

    /**
     * tcpOffset is accepted but not stored here. A subclass that needs it can override this
     * method.
     */
    protected void setPoseAndJointPositionVector(final Pose6d pose, final JointPositionVector jointPositionVector, final Pose6d tcpOffset) {
        this.pose = pose;
        this.jointPositionVector = jointPositionVector;
    }

    protected void updateComponents() {
        if (isPoseSelected()) {
            this.setIcon(ViewfacadeImageResource.greenLed());
            this.moveScreenButton.setText(textResource.wizardPointChangePosition());

            ((CardLayout)imageCardPanel.getLayout()).show(imageCardPanel, "3D");

            this.robotCanvas3D.setVisible(true);
            // The robot is drawn from the joint vector. The pose itself is not used for the
            // picture.
            this.visualizerFactory.showRobot(robotCanvas3D, jointPositionVector);
        } else {
            this.setIcon(ViewfacadeImageResource.grayLed());
            this.moveScreenButton.setText(textResource.wizardPointSetPosition());

            ((CardLayout)imageCardPanel.getLayout()).show(imageCardPanel, "UNDEFINED");
            this.robotCanvas3D.setVisible(false);
        }
    }

    /**
     * The canvas is attached before updateComponents so that the visibility and robot drawn there
     * apply to the canvas now in this page. The argument is ignored.
     */
    @Override
    public void enter(final Object o) {
        addCanvas();
        updateComponents();
    }

    @Override
    public Object exit() {
        // The canvas is hidden and detached so another page can take it over. Returning null
        // passes no data to the next step.
        robotCanvas3D.setVisible(false);
        removeCanvas();

        return null;
    }

    @Override
    public void reset() {
        // Both values are cleared together, which returns the page to the placeholder and the gray
        // LED. The wizard buttons are left as they are until setupWizardButtons runs again.
        pose = null;
        jointPositionVector = null;
        updateComponents();
    }

    public Pose6d getPose() {
        return pose;
    }


    /**
     * Stores the selected pose and joint position vector, then refreshes the page and wizard buttons.
     * Override this to inject custom behavior
     */
    public void poseSelectedOnOk(final Pose6d pose, final JointPositionVector jointPositionVector, final Pose6d tcpOffset) {
        // setupWizardButtons comes last so that Next is enabled from the values just stored. An
        // override that skips these calls leaves the page and buttons stale.
        setPoseAndJointPositionVector(pose, jointPositionVector, tcpOffset);
        updateComponents();
        setupWizardButtons();
    }

    /**
     * Called when the position selection is cancelled.
     * Override if you need custom behavior.
     */
    public void poseSelectedOnCancel() {

    }
}
