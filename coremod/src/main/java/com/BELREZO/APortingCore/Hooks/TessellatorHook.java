package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import com.BELREZO.hookProxy.HookProxy;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;

/**
 * The newer Tessellator.getInstance() and getWorldRenderer(); the WorldRenderer's drawing methods
 * (WorldRendererHook) reach the Tessellator.
 */
public class TessellatorHook {
    /**
     * Proxy gives code a typed view of the worldRenderer field added to Tessellator.
     */
    @HookProxy(target = "net.minecraft.client.renderer.Tessellator")
    public static class Proxy extends Tessellator {
        @HookField(targetClassName = "net.minecraft.client.renderer.Tessellator")
        public WorldRenderer worldRenderer;

        public static Proxy c(Tessellator tessellator) {
            throw new UnsupportedOperationException();
        }
    }

    @Hook(createMethod = true, isStatic = true, targetMethod = "getInstance", returnCondition = ReturnCondition.ALWAYS)
    public static Tessellator getInstance(Tessellator thiz) {
        return Tessellator.field_78398_a;
    }

    /**
     * Each Tessellator makes its WorldRenderer once, on the first call.
     */
    @Hook(createMethod = true, targetMethod = "getWorldRenderer", returnCondition = ReturnCondition.ALWAYS)
    public static WorldRenderer getWorldRenderer(Tessellator thiz) {
        if (Proxy.c(thiz).worldRenderer == null) {
            Proxy.c(thiz).worldRenderer = new WorldRenderer(2097152);
        }
        return Proxy.c(thiz).worldRenderer;
    }
}
