/*
 * Keeps SoundEvent's registry in step with SoundRegistry by hooking its registration method.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Mirrors every registered sound into the SoundEvent registry.
 */
public class SoundRegistryHook {

	@Hook(injectOnExit = true)
	public static void registerSound(SoundRegistry registry, SoundEventAccessorComposite sound) {
		ResourceLocation rl = sound.func_148729_c();
		// soundEventId++ uses the current id and then advances it, so three sounds registered
		// starting from id 5 get ids 5, 6 and 7.
		SoundEvent.field_187505_a.register(SoundEvent.soundEventId++, rl, new SoundEvent(rl));
	}

}
