/*
 * Takes only a location, unlike Minecraft's.
 */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in of Minecraft's SoundEventAccessorComposite (host).
 */
public class SoundEventAccessorComposite {
    private final ResourceLocation field_148735_c;

    public SoundEventAccessorComposite(ResourceLocation location) {
        this.field_148735_c = location;
    }

    public ResourceLocation func_148729_c() {
        return field_148735_c;
    }
}
