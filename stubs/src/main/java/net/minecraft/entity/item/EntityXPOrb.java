package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's EntityXPOrb (host).
 */
public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        // Sets no motion or rotation, unlike Minecraft's.
        func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    public static int func_70527_a(int experience) {
        int[] splits = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
        for (int split : splits) {
            if (experience >= split) {
                return split;
            }
        }
        return 1;
    }
}
