package net.minecraft.util;

import com.google.common.base.Predicate;
import net.minecraft.entity.Entity;

/**
 * Stand-in of newer Minecraft's EntitySelectors (host), which mods compile against; DuplicateClassMerger points it at IEntitySelector.
 */
public abstract class EntitySelectors {
    public static Predicate<Entity> field_180132_d;
}
