// Stand-in for PolyScope's com.ur.util.event.NotificationStrategy: what an event does to each listener.
package com.ur.util.event;

public interface NotificationStrategy<T> {
	void notify(T listener);
}
