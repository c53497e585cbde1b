package net.minecraft.client.renderer.entity;

/**
 * Stand-in of Minecraft's RenderManager (host).
 */
public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();
}
