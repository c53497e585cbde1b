package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's EntityClientPlayerMP (host): sends its chat to the server.
 */
public class EntityClientPlayerMP extends EntityPlayerSP {
    public final NetHandlerPlayClient field_71174_a;

    /**
     * Drops Minecraft's Session and StatFileWriter constructor arguments.
     */
    public EntityClientPlayerMP(Minecraft mc, World world, NetHandlerPlayClient sendQueue) {
        super(mc, world);
        this.field_71174_a = sendQueue;
    }

    public void func_71165_d(String message) {
        field_71174_a.func_147297_a(new C01PacketChatMessage(message));
    }
}
