/*
 * Creates accessor methods on RenderGameOverlayEvent for code that calls them instead of reading
 * fields; each returns its field unchanged.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Getters for the event's public fields.
 */
public class RenderGameOverlayEventHook {

    /**
     * With createMethod and ALWAYS, the field read below is the created method's whole body, and
     * its value is returned to the caller.
     */
    @Hook(targetMethod = "getResolution", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static ScaledResolution getResolution(RenderGameOverlayEvent event) {
        return event.resolution;
    }

    @Hook(targetMethod = "getType", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static RenderGameOverlayEvent.ElementType getType(RenderGameOverlayEvent event) {
        return event.type;
    }
}
