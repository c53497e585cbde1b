package net.minecraft.client.settings;

/**
 * Stand-in of Minecraft's KeyBinding (host).
 */
public class KeyBinding {
    private final int field_74512_d;
    public boolean field_74513_e;

    /**
     * Description and category are ignored.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.field_74512_d = keyCode;
    }

    public boolean func_151470_d() {
        return field_74513_e;
    }
}
