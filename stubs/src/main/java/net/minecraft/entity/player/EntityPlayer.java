package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's EntityPlayer (host).
 */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    protected ChunkCoordinates field_71077_c;

    public EntityPlayer(World world) {
        super(world);
    }

    public ChunkCoordinates func_70997_bJ() {
        return field_71077_c;
    }

    public void func_71063_a(ChunkCoordinates bedLocation, boolean forced) {
        // Unlike Minecraft's, forced is ignored.
        this.field_71077_c = bedLocation;
    }
}
