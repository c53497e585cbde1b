/*
 * Checks that a mod written against the net.minecraftforge.fml packages runs with its references
 * moved to the cpw.mods.fml classes. Its handlers fire in lifecycle order. Its annotations, field
 * types and superclasses name the older classes. A generated class whose interface, method
 * annotation and field descriptor use the newer names is rewritten too. A direct test of
 * FmlRemapper pins the mapping rules, including the SidedProxy exception and null input.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.BELREZO.APortingCore.asm.FmlRemapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.junit.Test;
import org.objectweb.asm.Opcodes;

public class FmlMoveTest {
    public static class OwnEvent extends FMLInitializationEvent {
    }

    @Mod(modid = "fml")
    public static class FmlMod {
        @Mod.Instance
        public static FmlMod instance;
        public static FMLPreInitializationEvent preInit;
        /**
         * Static and never cleared, so the exact-order check in serverStarting holds only if this
         * mod runs once in the JVM.
         */
        static List<String> calls = new ArrayList<>();

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent event) {
            preInit = event;
            calls.add("preInit");
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            calls.add("init");
        }

        @Mod.EventHandler
        public void serverStarting(FMLServerStartingEvent event) throws Throwable {
            calls.add("serverStarting");
            // serverStarting is the last of the three handlers, so by now the list must hold
            // exactly these phases, in this order, with none repeated.
            assertEquals(Arrays.asList("preInit", "init", "serverStarting"), calls);
            // The @Mod.Instance field must hold the same object the handlers are invoked on.
            assertSame(this, instance);
            assertTrue(FmlMod.class.getField("instance").isAnnotationPresent(cpw.mods.fml.common.Mod.Instance.class));
            // The field was declared with the newer event type, so its reported type shows that
            // the move reached field descriptors.
            assertEquals(cpw.mods.fml.common.event.FMLPreInitializationEvent.class, FmlMod.class.getField("preInit").getType());
            assertEquals(cpw.mods.fml.common.event.FMLInitializationEvent.class, OwnEvent.class.getSuperclass());
            // Start.generate writes this class before Start.run, so it is on the class path of the
            // launch.
            Class<?> generated = Class.forName("apc.FmlGenerated");
            assertArrayEquals(new Class<?>[]{cpw.mods.fml.common.Mod.class}, generated.getInterfaces());
            // get ignores its argument, so null is enough; the Object cast passes one null
            // argument rather than a null array. The field it reads was declared with the newer
            // EventBus type.
            assertSame(MinecraftForge.EVENT_BUS, Start.call(generated, "get", (Object) null));
        }
    }

    @Test
    public void newerModRunsWithItsFmlReferencesMoved() throws Throwable {
        // The interface, the method annotation and the field descriptor each name a newer-package
        // type, so every kind of reference has to be moved for the checks in serverStarting.
        // generate appends the ARETURN.
        Start.generate("apc/FmlGenerated", "java/lang/Object", new String[]{"net/minecraftforge/fml/common/Mod"}, get -> {
            get.visitAnnotation("Lnet/minecraftforge/fml/common/Mod$EventHandler;", true).visitEnd();
            get.visitFieldInsn(Opcodes.GETSTATIC, "net/minecraftforge/common/MinecraftForge", "EVENT_BUS", "Lnet/minecraftforge/fml/common/eventhandler/EventBus;");
        });
        Start.run(FmlMod.class);
    }

    @Test
    public void remapperMovesFmlButKeepsSidedProxy() {
        FmlRemapper remapper = new FmlRemapper();
        // Only names under net/minecraftforge/fml are moved: SidedProxy keeps its name, other
        // net/minecraftforge packages are left alone, and null comes back as null.
        assertEquals("cpw/mods/fml/common/Loader", remapper.map("net/minecraftforge/fml/common/Loader"));
        assertEquals("net/minecraftforge/fml/common/SidedProxy", remapper.map("net/minecraftforge/fml/common/SidedProxy"));
        assertEquals("net/minecraftforge/common/MinecraftForge", remapper.map("net/minecraftforge/common/MinecraftForge"));
        assertNull(remapper.map(null));
    }
}
