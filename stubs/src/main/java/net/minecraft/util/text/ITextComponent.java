package net.minecraft.util.text;

/**
 * Stand-in of newer Minecraft's ITextComponent (host), which mods compile against; TextComponentWorker points it at IChatComponent.
 */
public interface ITextComponent {
    String func_150260_c();
}
