/*
 * Fires a PrivilegeChangeListener event through the injected event manager, whose notification
 * passes each listener the current state from UserAccessControl.
 */
package com.ur.polyscope.viewfacade.security;

import com.ur.polyscope.security.PrivilegeChangeListener;
import com.ur.polyscope.security.UserAccessControl;
import com.ur.util.event.EventManager;
import com.ur.util.event.NotificationStrategy;

import javax.inject.Inject;

public class PrivilegeChangeNotifier {

  private final EventManager eventManager;
  private final UserAccessControl userAccessControl;

  @Inject
  public PrivilegeChangeNotifier(EventManager eventManager, UserAccessControl userAccessControl) {
    this.eventManager = eventManager;
    this.userAccessControl = userAccessControl;
  }

  public void notifyPrivilegeChanged() {
    eventManager.fireEvent(PrivilegeChangeListener.class, new NotificationStrategy<PrivilegeChangeListener>() {
      @Override
      public void notify(PrivilegeChangeListener listener) {
        // The state is read inside notify, so it is fetched anew for each listener at delivery
        // time, not once when the event fires.
        listener.privilegeChanged(userAccessControl.getCurrentState());

      }
    });
  }
}
