package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in of Minecraft's TileEntity (host).
 */
public class TileEntity {
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public void func_145841_b(NBTTagCompound nbt) {
        // Unlike Minecraft's, writes no id.
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }
}
