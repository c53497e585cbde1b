/*
 * Not a RegistrySimple here, unlike Minecraft's.
 */
package net.minecraft.client.audio;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in of Minecraft's SoundRegistry (host): the registered sounds by location.
 */
public class SoundRegistry {
    private final Map<ResourceLocation, SoundEventAccessorComposite> sounds = new HashMap<ResourceLocation, SoundEventAccessorComposite>();

    public void registerSound(SoundEventAccessorComposite sound) {
        sounds.put(sound.func_148729_c(), sound);
    }

    public SoundEventAccessorComposite func_82594_a(ResourceLocation location) {
        return sounds.get(location);
    }
}
