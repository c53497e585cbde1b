package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

/**
 * Routes packets sent through NetworkManager#send to the client's net handler.
 */
public class NetworkManagerHook {

    /**
     * NEVER lets any original body run after the hook. The manager argument is ignored.
     */
    @Hook(targetMethod = "func_179290_a", returnCondition = ReturnCondition.NEVER, createMethod = true)
    public static void send(NetworkManager manager, Packet paket) {
        // Every packet goes to the current client's net handler, whichever manager was called.
        Minecraft.func_71410_x().func_147114_u().func_147297_a(paket);
    }

}
