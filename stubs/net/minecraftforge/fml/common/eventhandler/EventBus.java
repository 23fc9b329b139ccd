// Stand-in for the loader's EventBus: calls the static subscribers whose parameter fits an event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus {
    // A set: a class registered twice is called once
    private final Set<Method> handlers = new LinkedHashSet<>();

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                // Subscribers may be private nested classes
                method.setAccessible(true);
                handlers.add(method);
            }
        }
    }

    public void post(Object event) {
        for (Method method : handlers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(method.toString(), e);
                }
            }
        }
    }
}
