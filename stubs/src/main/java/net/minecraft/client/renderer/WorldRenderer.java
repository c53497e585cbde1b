package net.minecraft.client.renderer;

/**
 * Stand-in of Minecraft's WorldRenderer (host).
 */
public class WorldRenderer {
    public WorldRenderer(int bufferSize) {
    }
}
