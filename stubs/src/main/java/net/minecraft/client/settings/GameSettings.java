package net.minecraft.client.settings;

/**
 * Stand-in of Minecraft's GameSettings (host).
 */
public class GameSettings {
    public int field_74335_Z;
    public boolean field_151455_aw;
}
