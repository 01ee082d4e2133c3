package com.ur.polyscope.viewfacade.lang;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Errorable is a interface used to expose the fact that a object have the internal concept of
 * containing the result of a validation.
 *
 * Changes of the validation status are reported through StatusListener.
 */
public interface Errorable {


	public Status getStatus();

	public void addStatusListener(StatusListener statusListener);

	public void removeStatusListener(StatusListener statusListener);

	public static interface StatusListener extends EventListener {
		public void statusChanged(Status status);
	}

	public static enum Status{
		ERROR, WARNING, OK
	}

	/**
	 * A composite error able is a model that is composed of multiple
	 * instances of Errorable. It implements Errorable, so recursive structure
	 * is possible.
	 * The composite listens for changes on its children and notifies its own
	 * listeners based on this.
	 * The status of the composite is based on the status of the children,
	 * with the following priority:
	 *
	 * ERROR has the highest priority, if any child has ERROR the composite
	 * will also be in ERROR.
	 *
	 * WARNING is second priority, if any child is in WARNING and none are in ERROR,
	 * the composite is in WARNING.
	 *
	 * OK is OK only if all children are in OK state.
	 */
	public class CompositeErrorable implements Errorable, StatusListener {
		private final List<StatusListener> listeners = new ArrayList<>();
		private final List<Errorable> containedErrorables = new ArrayList<>();


		/**
		 * A child already present (by equals) is skipped, so the composite registers with it only
		 * once and is not notified twice per change.
		 */
		public void add(Errorable errorable){
			if(!containedErrorables.contains(errorable)){
				errorable.addStatusListener(this);
				containedErrorables.add(errorable);
			}
		}

		@Override
		public Status getStatus() {
			// An empty composite is OK. ERROR ends the scan at once; WARNING is kept while
			// scanning on, since a later child may be in ERROR. Example: children OK, WARNING,
			// ERROR give ERROR.
			Status combinedStatus = Status.OK;
			for(Errorable each : containedErrorables){
				if (each.getStatus() == Status.ERROR){
					combinedStatus = Status.ERROR;
					break;
				} else if (each.getStatus() == Status.WARNING) {
					combinedStatus = Status.WARNING;
				}
			}
			return combinedStatus;
		}

		@Override
		public void addStatusListener(StatusListener statusListener) {
			// A listener added twice is kept once, so it gets one call per change.
			if(!listeners.contains(statusListener)){
				listeners.add(statusListener);
			}
		}

		@Override
		public void removeStatusListener(StatusListener statusListener) {
			listeners.remove(statusListener);
		}

		@Override
		public void statusChanged(Status status) {
			// The child's reported status is ignored; the combined status is recomputed from all
			// children and passed on even when it has not changed.
			final Status combinedStatus = getStatus();
			for(StatusListener each : listeners){
				each.statusChanged(combinedStatus);
			}
		}

		public List<Errorable> getPanelsWithErrors() {
			// Returns a new list in add order, with statuses read at call time.
			return containedErrorables.stream().filter(it -> it.getStatus() == Status.ERROR).collect(Collectors.toList());
		}
	}

}
