// Stand-in for PolyScope's com.ur.util.event.EventNotificationService: one shared EventManager.
package com.ur.util.event;

public final class EventNotificationService {

	private static final EventManager EVENT_MANAGER = new EventManager();

	private EventNotificationService() {
	}

	public static <T> void addListener(Class<T> type, T listener) {
		EVENT_MANAGER.addListener(type, listener);
	}

	public static <T> void notify(Class<T> type, NotificationStrategy<T> strategy) {
		EVENT_MANAGER.fireEvent(type, strategy);
	}
}
