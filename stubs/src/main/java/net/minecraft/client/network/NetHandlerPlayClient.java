package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

/**
 * Stand-in of Minecraft's NetHandlerPlayClient (host).
 */
public class NetHandlerPlayClient {
    public final NetworkManager field_147302_e;

    public NetHandlerPlayClient(NetworkManager networkManager) {
        this.field_147302_e = networkManager;
    }

    public void func_147297_a(Packet packet) {
        field_147302_e.func_150725_a(packet);
    }
}
