// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    public final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
        // A repeated key silently replaces the provider here; Forge throws on a duplicate
        // capability key.
        capabilities.put(key, provider);
    }
}
