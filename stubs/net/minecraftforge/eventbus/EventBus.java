// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Dispatches by parameter type alone, with no priorities, cancellation or generic-type filtering
 * as in Forge.
 */
public class EventBus implements IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listeners.add(Map.entry(method, target));
    }

    public void post(Event event) {
        for (Map.Entry<Method, Object> listener : listeners) {
            if (!listener.getKey().getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.getKey().invoke(listener.getValue(), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
