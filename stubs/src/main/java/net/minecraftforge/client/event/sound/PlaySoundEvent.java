package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;

/**
 * Stand-in of newer Forge's PlaySoundEvent (host), which mods compile against; DuplicateClassMerger points it at PlaySoundEvent17.
 */
public abstract class PlaySoundEvent extends Event {
    public abstract String getName();

    public abstract ISound getResultSound();

    public abstract void setResultSound(ISound sound);
}
