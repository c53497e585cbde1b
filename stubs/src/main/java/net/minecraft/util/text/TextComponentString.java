package net.minecraft.util.text;

/**
 * Stand-in of newer Minecraft's TextComponentString (host), which mods compile against; TextComponentWorker points it at ChatComponentText.
 */
public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text;
    }
}
