package fsigning.net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.client.gui.GuiScreen;

/**
 * Holds the newer input events of a screen; GuiScreenEventTransformer points every use of
 * net.minecraftforge.client.event.GuiScreenEvent's KeyboardInputEvent and MouseInputEvent here.
 * Each is a Forge GuiScreenEvent: Pre comes before the screen handles the input and can cancel
 * that handling, Post comes after it.
 */
public class GuiScreenEvent {
    public static class KeyboardInputEvent extends net.minecraftforge.client.event.GuiScreenEvent {
        public KeyboardInputEvent(GuiScreen gui) {
            super(gui);
        }

        @Cancelable
        public static class Pre extends KeyboardInputEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }

        public static class Post extends KeyboardInputEvent {
            public Post(GuiScreen gui) {
                super(gui);
            }
        }
    }

    public static class MouseInputEvent extends net.minecraftforge.client.event.GuiScreenEvent {
        public MouseInputEvent(GuiScreen gui) {
            super(gui);
        }

        @Cancelable
        public static class Pre extends MouseInputEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }

        public static class Post extends MouseInputEvent {
            public Post(GuiScreen gui) {
                super(gui);
            }
        }
    }
}
