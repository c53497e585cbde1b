package net.minecraft.client.renderer.entity;

/**
 * Stand-in of Minecraft's RenderItem (host).
 */
public class RenderItem {
    private static RenderItem instance;

    public static RenderItem getInstance() {
        if (instance == null) {
            instance = new RenderItem();
        }
        return instance;
    }
}
