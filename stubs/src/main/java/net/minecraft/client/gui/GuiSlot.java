package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in of Minecraft's GuiSlot (host): a scrolling list of slots.
 */
public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    public int field_148155_a, field_148158_l, field_148153_b, field_148154_c, field_148151_d, field_148152_e;
    public final int field_148149_f;
    public int field_148160_j;
    public int field_148150_g, field_148162_h;
    public float field_148157_o = -2.0F;
    public float field_148170_p;
    public float field_148169_q;
    public int field_148168_r = -1;
    public long field_148167_s;
    public boolean field_148164_v = true;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148161_k = mc;
        this.field_148155_a = width;
        this.field_148158_l = height;
        this.field_148153_b = top;
        this.field_148154_c = bottom;
        this.field_148149_f = slotHeight;
        this.field_148152_e = 0;
        this.field_148151_d = width;
    }

    public abstract int func_148127_b();

    public abstract void func_148144_a(int index, boolean doubleClick, int mouseX, int mouseY);

    public void func_148132_a(int x, int y) {
    }

    public boolean func_148141_e(int y) {
        return y >= field_148153_b && y <= field_148154_c && field_148150_g >= field_148152_e && field_148150_g <= field_148151_d;
    }

    public int func_148139_c() {
        return 220;
    }

    public boolean func_148125_i() {
        return field_148164_v;
    }

    public int func_148137_d() {
        return field_148155_a / 2 + 124;
    }

    public int func_148135_f() {
        return Math.max(0, func_148138_e() - (field_148154_c - field_148153_b - 4));
    }

    public int func_148138_e() {
        return func_148127_b() * field_148149_f + field_148160_j;
    }
}
