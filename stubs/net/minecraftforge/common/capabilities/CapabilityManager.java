// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.StandInHost;

public enum CapabilityManager {
    INSTANCE;

    /** Makes the capability and fills the static fields marked @CapabilityInject for its type. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage, factory);
        for (Class<?> c : StandInHost.classes) {
            for (Field field : c.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject == null || inject.value() != type)
                    continue;
                try {
                    field.setAccessible(true);
                    field.set(null, capability);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
