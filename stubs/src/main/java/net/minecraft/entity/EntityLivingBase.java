package net.minecraft.entity;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's EntityLivingBase (host). A dying entity drops its XP as orbs.
 */
public abstract class EntityLivingBase extends Entity {
    public EntityPlayer field_70717_bb;

    public EntityLivingBase(World world) {
        super(world);
    }

    protected int getExperiencePoints(EntityPlayer player) {
        return 0;
    }

    public void onDeathUpdate() {
        // Unlike Minecraft's, drops XP on every call, with no death timer or hit check.
        int experience = this.getExperiencePoints(this.field_70717_bb);
        while (experience > 0) {
            int orb = EntityXPOrb.func_70527_a(experience);
            experience -= orb;
            field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, orb));
        }
    }

    public Vec3 func_70666_h(float partialTicks) {
        if (partialTicks == 1.0F) {
            return Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        }
        return Vec3.func_72443_a(field_70169_q + (field_70165_t - field_70169_q) * partialTicks,
                field_70167_r + (field_70163_u - field_70167_r) * partialTicks,
                field_70166_s + (field_70161_v - field_70166_s) * partialTicks);
    }
}
