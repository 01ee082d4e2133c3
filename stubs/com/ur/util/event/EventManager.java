// Stand-in for PolyScope's com.ur.util.event.EventManager: listeners by type, and events fired to them.
package com.ur.util.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManager {

	private final Map<Class<?>, List<Object>> listeners = new HashMap<>();

	public <T> void addListener(Class<T> type, T listener) {
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
	}

	public <T> void fireEvent(Class<T> type, NotificationStrategy<T> strategy) {
		for (Object listener : listeners.getOrDefault(type, List.of())) {
			strategy.notify(type.cast(listener));
		}
	}
}
