package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

/**
 * Stand-in of Forge's RenderGameOverlayEvent (host).
 */
public class RenderGameOverlayEvent extends Event {
    /**
     * Only three of Forge's element types are kept here.
     */
    public static enum ElementType {
        ALL,
        HOTBAR,
        CROSSHAIRS
    }

    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }
}
