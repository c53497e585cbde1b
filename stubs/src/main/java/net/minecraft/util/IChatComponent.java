package net.minecraft.util;

/**
 * Stand-in of Minecraft's IChatComponent (host).
 */
public interface IChatComponent {
    String func_150260_c();
}
