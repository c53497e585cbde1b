package com.BELREZO.APortingCore;

import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.discovery.ModCandidate;

import java.util.Map;

/**
 * FML's container for mods annotated with the newer net.minecraftforge.fml.common.Mod. Their
 * classes load with their FML references moved to cpw.mods.fml, so FML's own handling runs them;
 * each such class is marked as an aported mod.
 */
public class APortingModContainer extends FMLModContainer
{
    public APortingModContainer(String className, ModCandidate container, Map<String, Object> modDescriptor)
    {
        super(className, container, modDescriptor);
        APortingMarker.mark(className);
    }
}
