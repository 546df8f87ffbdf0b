// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    /** Takes the class's static @SubscribeEvent methods, by name, less those marked @SideOnly for the other side. */
    public void register(Class<?> subscriber, Side side) {
        Method[] methods = subscriber.getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method method : methods) {
            SideOnly only = method.getAnnotation(SideOnly.class);
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && (only == null || only.value() == side))
                handlers.add(method);
        }
    }

    /** Calls each handler whose parameter type takes the event. */
    public void post(Event event) {
        for (Method handler : handlers) {
            if (!handler.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                handler.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
