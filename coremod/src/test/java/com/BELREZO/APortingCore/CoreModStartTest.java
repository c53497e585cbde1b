/*
 * Checks, from inside a mod's init handler run through Start.run, that the coremod set up the
 * launch. The launch class loader's transformers must be ASJLib's followed by those APCHookLoader
 * lists, with nothing added or missing. A field and a hook that the coremod adds must be
 * reachable. The first loaded mod must sit in an APortingModContainer under its own id.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class CoreModStartTest {
    @Mod(modid = "start")
    public static class StartMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // ASJLib's transformer first, then each of the coremod's, in its order
            List<String> loaded = new ArrayList<>();
            // Collecting class names in the loader's order lets the list equality below check
            // order as well as membership.
            for (IClassTransformer transformer : Launch.classLoader.getTransformers()) loaded.add(transformer.getClass().getName());
            List<String> listed = new ArrayList<>(Arrays.asList("alexsocol.asjlib.asm.ASJASM"));
            listed.addAll(Arrays.asList(new APCHookLoader().getASMTransformerClass()));
            assertEquals(listed, loaded);
            // a field container and a hook container of APCHookLoader's lists took effect
            assertTrue(Class.forName("cpw.mods.fml.common.ModMetadata").getField("updateJSON") != null);
            // A Class target makes Start.call look for a public static getInstance with no
            // parameters.
            Object tessellator = Start.call(Class.forName("net.minecraft.client.renderer.Tessellator"), "getInstance");
            assertTrue(tessellator != null);
            // Index 0 is this test's mod because Start.run passes StartMod as the only mod class.
            ModContainer container = Loader.instance().getModList().get(0);
            assertEquals(APortingModContainer.class, container.getClass());
            assertEquals("start", container.getModId());
        }
    }

    @Test
    public void coremodLoadsAndRunsNewerModsInItsContainer() throws Throwable {
        // An assertion failing in init surfaces here as itself, because Start.run unwraps
        // InvocationTargetException down to the first AssertionError or the root cause.
        Start.run(StartMod.class);
    }
}
