package net.minecraft.util;

/**
 * Stand-in of Minecraft's ChatComponentText (host).
 */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text;
    }
}
