package net.minecraft.command;

import net.minecraft.entity.Entity;

/**
 * Stand-in of Minecraft's IEntitySelector (host).
 */
public interface IEntitySelector {
    IEntitySelector field_94557_a = new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            // Unlike Minecraft's, accepts dead entities.
            return true;
        }
    };

    boolean func_82704_a(Entity entity);
}
