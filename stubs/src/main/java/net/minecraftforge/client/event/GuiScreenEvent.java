package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.List;
import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in of Forge's GuiScreenEvent (host).
 */
public class GuiScreenEvent extends Event {
    public final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        public List buttonList;

        public InitGuiEvent(GuiScreen gui, List buttonList) {
            super(gui);
            this.buttonList = buttonList;
        }
    }
}
