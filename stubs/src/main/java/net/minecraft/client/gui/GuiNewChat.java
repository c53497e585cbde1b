package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in of Minecraft's GuiNewChat (host): the chat lines printed.
 */
public class GuiNewChat extends Gui {
    public final List<IChatComponent> field_146252_h = new ArrayList<IChatComponent>();

    public void func_146227_a(IChatComponent message) {
        field_146252_h.add(message);
    }
}
