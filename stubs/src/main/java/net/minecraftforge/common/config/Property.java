package net.minecraftforge.common.config;

/**
 * Stand-in of Forge's config Property (host).
 */
public class Property {
    public String comment;
}
