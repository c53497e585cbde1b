/*
 * Adds a sendChatMessage method to EntityPlayerSP through HookLib's createMethod, passing the text
 * to func_71165_d only when the runtime instance is an EntityClientPlayerMP.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;

public class EntityPlayerSPHook {

    /**
     * Only EntityClientPlayerMP instances send the message. Any other EntityPlayerSP does nothing.
     */
    @Hook(createMethod = true, targetMethod = "sendChatMessage")
    public static void sendChatMessage(EntityPlayerSP thiz, String p_175160_1_) {
        if (thiz instanceof EntityClientPlayerMP)
            ((EntityClientPlayerMP) thiz).func_71165_d(p_175160_1_);
    }
}
