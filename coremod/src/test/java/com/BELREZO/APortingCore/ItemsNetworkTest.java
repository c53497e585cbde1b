/*
 * Runs two mods through Start.run to check hooks that the coremod adds to item, NBT and network
 * classes. ItemsMod reaches the added methods by name through Start.call and pins their edge
 * cases: empty stacks, stack equality that ignores count, and list tag access out of range.
 * NetworkMod checks that a packet sent on a manager is queued on that manager whether or not a
 * player exists. It also checks that the custom-payload constructor copies the buffer and enforces
 * its size limit.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.BELREZO.APortingCore.Hooks.ItemStackHook;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagEnd;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.network.play.client.C17PacketCustomPayload;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class ItemsNetworkTest {
    @Mod(modid = "items")
    public static class ItemsMod {
        /**
         * With the stack as target, Start.call finds the instance method; the Boolean it returns
         * unboxes on return.
         */
        static boolean empty(ItemStack stack) throws Throwable {
            return Start.call(stack, "func_190926_b");
        }

        /**
         * A Class target makes Start.call look for a static method taking two stacks.
         */
        static boolean equal(ItemStack a, ItemStack b) throws Throwable {
            return Start.call(ItemStack.class, "func_179545_c", a, b);
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            Item item = new Item();
            // The setter returns the item itself and stores the name in the public registryName
            // field.
            assertSame(item, Start.call(item, "setRegistryName", "apc:thing"));
            assertEquals("apc:thing", item.registryName);

            ItemStack stack = new ItemStack(item, 1, 0);
            // Same item and damage with different counts compare equal; a different damage does
            // not.
            assertTrue(equal(stack, new ItemStack(item, 5, 0)));
            assertFalse(equal(stack, new ItemStack(item, 1, 3)));
            assertTrue(equal(ItemStackHook.EMPTY, ItemStackHook.EMPTY));
            // EMPTY equals itself but not a separate null-item stack, although both count as empty
            // below.
            assertFalse(equal(ItemStackHook.EMPTY, new ItemStack((Item) null)));
            assertTrue(empty(ItemStackHook.EMPTY));
            assertTrue(empty(new ItemStack((Item) null)));
            // A null item is not the only way to be empty: damage 70000 or count 0 also makes a
            // stack empty.
            assertTrue(empty(new ItemStack(item, 1, 70000)));
            assertTrue(empty(new ItemStack(item, 0, 0)));
            assertFalse(empty(stack));
            Item air = new Item();
            // Registering an item as minecraft:air at id 0 makes stacks of it empty, and the
            // checks that follow show the earlier answers are unchanged.
            Item.field_150901_e.register(0, "minecraft:air", air);
            assertTrue(empty(new ItemStack(air)));
            assertTrue(empty(new ItemStack(item, 0, 0)));
            // Both -32769 and 70000 fall outside the signed 16-bit range, and both count as empty.
            assertTrue(empty(new ItemStack(item, 1, -32769)));
            assertFalse(empty(stack));

            NBTTagList list = new NBTTagList();
            // A new compound gives false even though it holds no tags; only the list's answer
            // follows its contents.
            assertFalse(Start.call(new NBTTagCompound(), "func_82582_d"));
            assertTrue(Start.call(list, "func_82582_d"));
            assertTrue(Start.call(list, "hasNoTags"));
            NBTTagCompound tag = new NBTTagCompound();
            list.func_74742_a(tag);
            assertFalse(Start.call(list, "func_82582_d"));
            assertFalse(Start.call(list, "hasNoTags"));
            // Index 0 returns the stored tag itself; an index past the end, or a negative one,
            // gives an NBTTagEnd instead of throwing.
            assertSame(tag, Start.call(list, "func_179238_g", 0));
            assertTrue(Start.call(list, "func_179238_g", 1) instanceof NBTTagEnd);
            assertTrue(Start.call(list, "func_179238_g", -1) instanceof NBTTagEnd);
        }
    }

    @Mod(modid = "network")
    public static class NetworkMod {
        /**
         * Reflection reaches the two-argument constructor the hook adds. Unwrapping
         * InvocationTargetException lets the size check below catch the IllegalArgumentException
         * directly.
         */
        static C17PacketCustomPayload payload(String channel, PacketBuffer buffer) throws Throwable {
            try {
                return C17PacketCustomPayload.class.getConstructor(String.class, PacketBuffer.class).newInstance(channel, buffer);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            Minecraft mc = new Minecraft();
            NetworkManager toServer = new NetworkManager();
            // With a player whose handler wraps toServer, a send on toPlayer must still land on
            // toPlayer and not on the player's connection.
            mc.field_71439_g = new EntityClientPlayerMP(mc, new World(new WorldProvider()), new NetHandlerPlayClient(toServer));
            C01PacketChatMessage packet = new C01PacketChatMessage("x");
            NetworkManager toPlayer = new NetworkManager();
            Start.call(toPlayer, "func_179290_a", packet);
            // Clearing the player checks the second path, where no player exists.
            mc.field_71439_g = null;
            Start.call(toPlayer, "func_179290_a", packet);
            // Both sends are queued, in order, on the manager they were called on; none reach
            // toServer.
            assertEquals(Arrays.asList(packet, packet), new ArrayList<>(toPlayer.field_150745_j));
            assertTrue(toServer.field_150745_j.isEmpty());

            // The constructor copies the buffer's bytes to field_149561_c and their count to
            // field_149560_b, so 7, -1, 42 give length 3.
            C17PacketCustomPayload payload = payload("apc", new PacketBuffer().writeBytes(new byte[]{7, -1, 42}));
            assertEquals("apc", payload.field_149562_a);
            assertArrayEquals(new byte[]{7, -1, 42}, payload.field_149561_c);
            assertEquals(3, payload.field_149560_b);
            payload = payload("apc", new PacketBuffer());
            assertArrayEquals(new byte[0], payload.field_149561_c);
            assertEquals(0, payload.field_149560_b);
            // A null buffer leaves the byte array null rather than throwing.
            assertNull(payload("apc", null).field_149561_c);
            // 32766 bytes is the largest size accepted; one more byte must throw
            // IllegalArgumentException, and fail() runs only if it does not.
            assertEquals(32766, payload("apc", new PacketBuffer().writeBytes(new byte[32766])).field_149560_b);
            try {
                payload("apc", new PacketBuffer().writeBytes(new byte[32767]));
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void itemAndNbtHooks() throws Throwable {
        Start.run(ItemsMod.class);
    }

    @Test
    public void networkHooks() throws Throwable {
        Start.run(NetworkMod.class);
    }
}
