/*
 * Checks the helpers in Utils, both ReflectionUtil classes and CollectionUtils from inside the
 * init handler of a mod that the single JUnit test starts through Start.run. Probe lets the
 * handler compare what Utils.isCallFromAportedMod gives on the handler's own thread with what it
 * gives on a thread the handler starts.
 */
package com.BELREZO.APortingCore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.BELREZO.APortingCore.Tool.CollectionUtils;
import com.BELREZO.APortingCore.Tools.ReflectionUtil;
import com.BELREZO.APortingCore.Tools.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Vec3;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class ToolsTest {
    /**
     * Stores what isCallFromAportedMod gives on whichever thread runs it; the handler reads
     * aported only after join, which makes the write visible to the handler's thread.
     */
    public static class Probe implements Runnable {
        boolean aported;

        public void run() {
            aported = Utils.isCallFromAportedMod();
        }
    }

    @Mod(modid = "tools")
    public static class ToolsMod {
        private int secret = 42;

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // The check must be true on the handler's own thread and false on the new thread
            // started below.
            assertTrue(Utils.isCallFromAportedMod());
            Probe probe = new Probe();
            Thread thread = new Thread(probe);
            thread.start();
            thread.join();
            assertFalse(probe.aported);

            // buffer2Array must give the written bytes in their order, and an empty array rather
            // than null for an empty buffer.
            assertArrayEquals(new byte[]{9, 8, 7}, Utils.buffer2Array(new PacketBuffer().writeBytes(new byte[]{9, 8, 7})));
            assertArrayEquals(new byte[0], Utils.buffer2Array(new PacketBuffer()));
            Vec3 vec = Vec3.func_72443_a(1, 2, 3);
            Vec3 copy = Utils.cloneVec3(vec);
            assertNotSame(vec, copy);
            WorldEntityHooksTest.assertVec(1, 2, 3, copy);
            // toInternalSlashFormat must strip the array brackets and the L and ; of a descriptor
            // and turn dots into slashes, so [[Ljava.lang.String; becomes java/lang/String, while
            // null gives null.
            assertEquals("java/lang/String", Utils.toInternalSlashFormat("[[Ljava.lang.String;"));
            assertEquals("java/lang/Object", Utils.toInternalSlashFormat("java.lang.Object"));
            assertNull(Utils.toInternalSlashFormat(null));
            // isChildOf must accept the class name with dots or with slashes, and must give false,
            // not an exception, for apc/Missing.
            assertTrue(Utils.isChildOf("com.BELREZO.APortingCore.ClientHooksTest$Slots", "net/minecraft/client/gui/GuiSlot"));
            assertTrue(Utils.isChildOf("com/BELREZO/APortingCore/ClientHooksTest$Slots", "net/minecraft/client/gui/GuiSlot"));
            assertFalse(Utils.isChildOf("net/minecraft/client/gui/GuiScreen", "net/minecraft/client/gui/GuiSlot"));
            assertFalse(Utils.isChildOf("apc/Missing", "net/minecraft/client/gui/GuiSlot"));

            // getField must reach the private field, and with several names it must still find
            // secret after missing; the Tools variant must throw NoSuchFieldException when no name
            // matches.
            assertEquals(42, ReflectionUtil.getField(ToolsMod.class, "secret").getInt(this));
            assertEquals(42, ReflectionUtil.getField(ToolsMod.class, "missing", "secret").getInt(this));
            assertEquals(42, com.BELREZO.APortingCore.Tool.ReflectionUtil.getField(ToolsMod.class, "secret").getInt(this));
            assertEquals("secret", com.BELREZO.APortingCore.Tool.ReflectionUtil.getField(ToolsMod.class, "missing", "secret").getName());
            try {
                ReflectionUtil.getField(ToolsMod.class, "missing", "other");
                fail();
            } catch (NoSuchFieldException expected) {
            }
            // The ArrayList copy is needed because asList alone is fixed-size and rejects removal;
            // removeAll must drop both copies of "a", not only the first.
            List<String> list = new ArrayList<>(asList("a", "b", "a"));
            CollectionUtils.removeAll(list, "a");
            assertEquals(asList("b"), list);
        }
    }

    @Test
    public void tools() throws Throwable {
        Start.run(ToolsMod.class);
    }
}
