package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in of newer Forge's experience drop event (host): the XP a dying entity drops; cancelling drops none.
 */
@Cancelable
public class LivingExperienceDropEvent extends Event {
    /**
     * The entity is held here because the class extends Event directly; Forge's class extends
     * LivingEvent and takes the entity from it, so handlers registered for LivingEvent receive
     * that one but not this.
     */
    private final EntityLivingBase entityLiving;
    private final EntityPlayer attackingPlayer;
    private final int originalExperiencePoints;
    private int droppedExperiencePoints;

    public LivingExperienceDropEvent(EntityLivingBase entity, EntityPlayer attackingPlayer, int originalExperience) {
        this.entityLiving = entity;
        this.attackingPlayer = attackingPlayer;
        this.originalExperiencePoints = this.droppedExperiencePoints = originalExperience;
    }

    public EntityLivingBase getEntityLiving() {
        return entityLiving;
    }

    public EntityPlayer getAttackingPlayer() {
        return attackingPlayer;
    }

    public int getOriginalExperience() {
        return originalExperiencePoints;
    }

    public int getDroppedExperience() {
        return droppedExperiencePoints;
    }

    public void setDroppedExperience(int droppedExperience) {
        this.droppedExperiencePoints = droppedExperience;
    }
}
