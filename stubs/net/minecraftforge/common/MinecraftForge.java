// Stand-in for Forge's event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object listener) {
            listeners.add(listener);
        }

        // Calls the registered objects' @SubscribeEvent methods that take the event
        public void post(Object event) {
            // Handlers run in registration order, with no priorities or cancellation, unlike
            // Forge.
            for (Object listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
