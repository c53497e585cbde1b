package com.BELREZO.APortingCore.Hooks;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;

public class EntityLivingBaseHook {
    /**
     * Called by EntityLivingBaseTransformer with the XP that a dying entity is about to drop. A
     * handler of the experience drop event can change it; a cancelled event drops none.
     */
    public static int getExperienceDropHook(int experience, EntityLivingBase entity) {
        LivingExperienceDropEvent event = new LivingExperienceDropEvent(entity, entity.field_70717_bb, experience);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return 0;
        }
        return event.getDroppedExperience();
    }
}
