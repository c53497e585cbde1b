/*
 * Unlike the game, func_147108_a only stores the screen and sets its client; it neither
 * initializes the screen nor replaces a null one.
 */
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in of Minecraft's client (host): the game's state, without a window or a loop.
 */
public class Minecraft {
    private static Minecraft field_71432_P;
    public static int field_71470_ab;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    public GuiIngame field_71456_v = new GuiIngame(this);
    public EntityClientPlayerMP field_71439_g;
    public EntityLivingBase field_71451_h;

    public Minecraft() {
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    public boolean func_152349_b() {
        return field_71474_y.field_151455_aw;
    }

    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g != null ? field_71439_g.field_71174_a : null;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
        }
    }
}
