package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's EntityPlayerSP (host).
 */
public class EntityPlayerSP extends EntityPlayer {
    protected Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mc, World world) {
        super(world);
        this.field_71159_c = mc;
    }

    public void func_145747_a(IChatComponent message) {
        field_71159_c.field_71456_v.func_146158_b().func_146227_a(message);
    }

    public ChunkCoordinates func_82114_b() {
        // Truncates the position, where Minecraft floors each coordinate plus 0.5.
        return new ChunkCoordinates((int) field_70165_t, (int) field_70163_u, (int) field_70161_v);
    }
}
