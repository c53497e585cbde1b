/*
 * Adds accessors to Minecraft through created methods. The render view entity is read from and
 * written to field_71451_h. The render manager and item renderer come from their static instances,
 * and the debug FPS is read from the static field_71470_ab. Every created getter is a direct read
 * with no side effects.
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
    public static Entity getRenderViewEntity(Minecraft thiz){
        return thiz.field_71451_h;
    }

    @Hook(targetMethod = "func_175598_ae", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static RenderManager getRenderManager(Minecraft thiz){
        return RenderManager.field_78727_a;
    }

    @Hook(targetMethod = "func_175610_ah", returnCondition = ReturnCondition.ALWAYS, createMethod = true, isStatic = true)
    public static int getDebugFPS(Minecraft thiz){
        return Minecraft.field_71470_ab;
    }

    /**
     * The setter ignores any entity that is not an EntityLivingBase, null included, and leaves the
     * current view entity in place. For example, passing a dropped item entity changes nothing.
     */
    @Hook(targetMethod = "func_175607_a", returnCondition = ReturnCondition.NEVER, createMethod = true)
    public static void setRenderViewEntity(Minecraft thiz, Entity entity){
        if(entity instanceof EntityLivingBase) {
            thiz.field_71451_h = (EntityLivingBase) entity;
        }
    }

    @Hook(targetMethod = "func_175599_af", returnCondition = ReturnCondition.ALWAYS, createMethod = true)
    public static RenderItem getRenderItem(Minecraft thiz){
        return RenderItem.getInstance();
    }

}
