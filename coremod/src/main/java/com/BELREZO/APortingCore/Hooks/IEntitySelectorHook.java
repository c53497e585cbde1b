/*
 * Adds a Predicate<Entity> constant field_180132_d to IEntitySelector. It accepts every non-player
 * entity, and accepts a player only when func_175149_v() is false for that player. The
 * static-initialiser hook appends a GETSTATIC/PUTSTATIC pair that copies this class's value into
 * IEntitySelector's field once its <clinit> has run. The created apply casts its argument to
 * Entity and delegates to func_82704_a, so each IEntitySelector can also answer as a Predicate.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import com.google.common.base.Predicate;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class IEntitySelectorHook {

    @HookField(targetClassName = "net.minecraft.command.IEntitySelector")
    public static final Predicate<Entity> field_180132_d = (Predicate) (Object) new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            return !(entity instanceof EntityPlayer) || !EntityPlayerHook.Proxy.c((EntityPlayer) entity).func_175149_v();
        }
    };

    @Hook(
            injectOnExit = true,
            targetMethod = "<clinit>",
            arbitraryPostAsmText = {
                    "GETSTATIC com/BELREZO/APortingCore/Hooks/IEntitySelectorHook field_180132_d Lcom/google/common/base/Predicate;",
                    "PUTSTATIC net/minecraft/command/IEntitySelector field_180132_d Lcom/google/common/base/Predicate;"
            }
    )
    public static void clinit(IEntitySelector thiz) {}

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static boolean apply(IEntitySelector thiz, Object input) {
        return thiz.func_82704_a((Entity) input);
    }
}
