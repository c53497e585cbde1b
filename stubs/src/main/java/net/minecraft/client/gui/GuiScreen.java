package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in of Minecraft's GuiScreen (host): hands the keyboard and mouse input events to keyTyped and mouseClicked.
 */
public class GuiScreen extends Gui {
    public static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k;

    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void handleMouseInput() {
        if (Mouse.getEventButtonState()) {
            // Passes raw window coordinates; Minecraft scales them to the GUI and flips Y.
            func_73864_a(Mouse.getEventX(), Mouse.getEventY(), Mouse.getEventButton());
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }
}
