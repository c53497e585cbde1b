package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in of Minecraft's GuiIngame (host).
 */
public class GuiIngame extends Gui {
    private GuiNewChat field_73840_e = new GuiNewChat();

    /**
     * Ignores mc, unlike Minecraft's constructor.
     */
    public GuiIngame(Minecraft mc) {
    }

    public GuiNewChat func_146158_b() {
        return field_73840_e;
    }
}
