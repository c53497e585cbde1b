/*
 * Adds accessor methods to PlaySoundEvent17 over its public name, sound and result fields; the
 * getters return the field as the method's result, and setResultSound writes result.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

public class PlaySoundEvent17Hook{
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static String getName(PlaySoundEvent17 event){
        return event.name;
    }
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static ISound getSound(PlaySoundEvent17 event){
        return event.sound;
    }
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static ISound getResultSound(PlaySoundEvent17 event){
        return event.result;
    }
    @Hook(createMethod = true)
    public static void setResultSound(PlaySoundEvent17 event,ISound sound){
        // A value set here is what getResultSound returns afterward on the same event.
        event.result = sound;
    }
}
