package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

/**
 * Queues packets sent through NetworkManager#send on that manager.
 */
public class NetworkManagerHook {

    /**
     * NEVER lets any original body run after the hook.
     */
    @Hook(targetMethod = "func_179290_a", returnCondition = ReturnCondition.NEVER, createMethod = true)
    public static void send(NetworkManager manager, Packet paket) {
        manager.func_150725_a(paket);
    }

}
