/*
 * Adds Minecraft accessors for the view entity, render manager, render item and debug FPS, each
 * reading a field or shared instance directly, plus a setter for the view entity.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class MinecraftHook {

    @Hook(targetMethod = "func_175606_aa", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static Entity getRenderViewEntity(Minecraft thiz) {
        return thiz.field_71451_h;
    }

    @Hook(targetMethod = "func_175598_ae", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static RenderManager getRenderManager(Minecraft thiz) {
        // Returns the shared static RenderManager.field_78727_a, not one held by this Minecraft
        // instance.
        return RenderManager.field_78727_a;
    }

    @Hook(targetMethod = "func_175607_a", returnCondition = ReturnCondition.NEVER, createMethod = true)
    public static void setRenderViewEntity(Minecraft thiz, Entity p_175607_1_) {
        // Stores only EntityLivingBase values; any other entity, or null, leaves field_71451_h as
        // it was.
        if(p_175607_1_ instanceof EntityLivingBase) thiz.field_71451_h = (EntityLivingBase)p_175607_1_;
    }

    @Hook(targetMethod = "func_175610_ah", returnCondition = ReturnCondition.ALWAYS, createMethod = true, isStatic = true)
    public static int getDebugFPS(Minecraft thiz) {
        // Reads the static field_71470_ab; the thiz argument is not used.
        return Minecraft.field_71470_ab;
    }

    @Hook(targetMethod = "func_175599_af", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static RenderItem getRenderItem(Minecraft thiz) {
        return RenderItem.getInstance();
    }
}
