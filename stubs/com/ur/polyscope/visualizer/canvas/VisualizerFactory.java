// Stand-in for PolyScope's com.ur.polyscope.visualizer.canvas.VisualizerFactory: the 3D view of the robot.
package com.ur.polyscope.visualizer.canvas;

import com.ur.monitor.model.JointPositionVector;

import java.awt.Component;

public interface VisualizerFactory {
	void showRobot(Component canvas, JointPositionVector joints);
}
