// Stand-in for net.minecraftforge.fml.common.eventhandler.EventBus: only what the add-on calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	/** Every object (or Class) given to register, in order. */
	public final List<Object> listeners = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	/**
	 * Finds the public @SubscribeEvent methods taking one Event: the instance methods of an object, or the static
	 * methods when given a Class.
	 */
	public void register(Object p0) {
		listeners.add(p0);
		boolean statics = p0 instanceof Class;
		Class<?> cls = statics ? (Class<?>)p0 : p0.getClass();
		for(Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if(sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
			if(m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
			m.setAccessible(true);
			handlers.add(new Handler(statics ? null : p0, m, sub));
		}
	}

	/**
	 * Calls the handlers whose parameter type fits the event, highest priority first (in registration order within
	 * one priority), skipping a canceled event unless the handler has receiveCanceled. Returns isCanceled().
	 */
	public boolean post(Event event) {
		for(EventPriority priority : EventPriority.values()) {
			for(Handler h : new ArrayList<>(handlers)) {
				if(h.sub.priority() != priority || !h.method.getParameterTypes()[0].isInstance(event)) continue;
				if(event.isCanceled() && !h.sub.receiveCanceled()) continue;
				try {
					h.method.invoke(h.target, event);
				} catch(InvocationTargetException e) {
					Throwable t = e.getCause();
					if(t instanceof RuntimeException) throw (RuntimeException)t;
					if(t instanceof Error) throw (Error)t;
					throw new RuntimeException(t);
				} catch(IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	private static class Handler {
		final Object target;
		final Method method;
		final SubscribeEvent sub;

		Handler(Object target, Method method, SubscribeEvent sub) {
			this.target = target;
			this.method = method;
			this.sub = sub;
		}
	}
}
