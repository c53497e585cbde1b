/*
 * Checks calls on World, WorldProvider, Village, TileEntity and entities, made by name through
 * Start.call inside the init handlers of two mods run by Start.run, together with the WorldHook
 * cache of wrapped predicates. assertVec and assertPos cast their argument and compare its
 * coordinates, allowing vectors an error of 1e-5. ToolsTest and TransformedClassesTest use these
 * two helpers as well.
 */
package com.BELREZO.APortingCore;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.BELREZO.APortingCore.Hooks.WorldHook;

import com.google.common.base.Predicate;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.village.Village;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class WorldEntityHooksTest {
    /**
     * Takes Object, so a Start.call result can be passed in without a cast at the call site.
     */
    static void assertVec(double x, double y, double z, Object vec) {
        assertEquals(x, ((Vec3) vec).field_72450_a, 1e-5);
        assertEquals(y, ((Vec3) vec).field_72448_b, 1e-5);
        assertEquals(z, ((Vec3) vec).field_72449_c, 1e-5);
    }

    static void assertPos(int x, int y, int z, Object pos) {
        // Comparing lists makes a failure show all three coordinates at once.
        assertEquals(asList(x, y, z), asList(((BlockPos) pos).getX(), ((BlockPos) pos).getY(), ((BlockPos) pos).getZ()));
    }

    @Mod(modid = "world")
    public static class WorldMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            WorldProvider provider = new WorldProvider();
            // func_177502_q must later return this -1.
            provider.field_76574_g = -1;
            World world = new World(provider);
            TestPlayer player = new TestPlayer(world);
            // The last argument, 1 or 2, ends up in field_70530_e, which the first predicate uses
            // to pick far. near lies inside the box used below and far lies outside it at x 100.
            EntityXPOrb near = new EntityXPOrb(world, 0.5, 64, 0.5, 1);
            EntityXPOrb far = new EntityXPOrb(world, 100, 64, 0, 2);
            world.func_72838_d(player);
            world.func_72838_d(near);
            world.func_72838_d(far);
            // func_175644_a must filter by both class and predicate; a predicate that rejects
            // everything gives an empty list, not null.
            assertEquals(asList(far), Start.call(world, "func_175644_a", EntityXPOrb.class, (Predicate<EntityXPOrb>) orb -> orb.field_70530_e == 2));
            assertEquals(emptyList(), Start.call(world, "func_175644_a", TestPlayer.class, (Predicate<Entity>) entity -> false));

            // The point set here must come back from func_175694_M as a BlockPos, and later from
            // getSpawnPoint as well.
            world.func_72950_A(8, 70, -3);
            assertPos(8, 70, -3, Start.call(world, "func_175694_M"));
            // The block at x -1, z 33 lies in chunk -1, 2, because -1 >> 4 is -1 and 33 >> 4 is 2.
            Chunk chunk = Start.call(world, "func_175726_f", new BlockPos(-1, 5, 33));
            assertEquals(asList(-1, 2), asList(chunk.field_76635_g, chunk.field_76647_h));
            assertSame(world.field_72988_C, Start.call(world, "func_175693_T"));
            assertSame(world.perWorldStorage, Start.call(world, "getPerWorldStorage"));
            world.field_73013_u = EnumDifficulty.HARD;
            assertSame(EnumDifficulty.HARD, Start.call(world, "func_175659_aa"));

            Predicate<Entity> orbs = entity -> entity instanceof EntityXPOrb;
            AxisAlignedBB box = AxisAlignedBB.func_72330_a(-2, 60, -2, 2, 70, 2);
            // func_175674_a must return only near, both with the player and with null as the
            // entity passed in. The first call stores a wrapper for orbs in WorldHook.cache, and
            // the second call must reuse that same wrapper.
            assertEquals(asList(near), Start.call(world, "func_175674_a", player, box, orbs));
            Object wrapper = WorldHook.cache.get(orbs);
            assertEquals(asList(near), Start.call(world, "func_175674_a", null, box, orbs));
            assertSame(wrapper, WorldHook.cache.get(orbs));
            // With the local reference dropped, the test requires the cache entry to vanish even
            // though orbs itself stays reachable. System.gc is only a request, so it is retried up
            // to 50 times.
            wrapper = null;
            for (int i = 0; i < 50 && WorldHook.cache.get(orbs) != null; i++) System.gc();
            assertNull(WorldHook.cache.get(orbs));
            // A null predicate must be accepted and still give only near.
            assertEquals(asList(near), Start.call(world, "func_175674_a", player, box, null));

            TileEntity tile = new TileEntity();
            // The tile set at 1,2,3 must be found with a BlockPos of the same coordinates. A null
            // position must give null, and the tile's serialized NBT must hold z 3.
            world.func_147455_a(1, 2, 3, tile);
            assertSame(tile, Start.call(world, "func_175625_s", new BlockPos(1, 2, 3)));
            assertNull(Start.call(world, "func_175625_s", (Object) null));
            assertEquals(3, ((NBTTagCompound) Start.call(tile, "serializeNBT")).func_74762_e("z"));
            Vec3 start = Vec3.func_72443_a(0, 64, 0);
            // The ray trace must leave start unchanged at 0,64,0.
            world.func_147447_a(start, Vec3.func_72443_a(5, 64, 0), false, false, false);
            assertVec(0, 64, 0, start);

            assertEquals(-1, (int) Start.call(provider, "func_177502_q"));
            // Only a getSpawnPoint that returns BlockPos is invoked; if there is none, the loop
            // checks nothing.
            for (Method method : WorldProvider.class.getMethods())
                if (method.getName().equals("getSpawnPoint") && method.getReturnType() == BlockPos.class)
                    assertPos(8, 70, -3, method.invoke(provider));
            Village village = new Village();
            // Setting field_71574_a to 4 on what func_75577_a returns must show in func_180608_a
            // as position 4,0,0.
            village.func_75577_a().field_71574_a = 4;
            assertPos(4, 0, 0, Start.call(village, "func_180608_a"));
        }
    }

    @Mod(modid = "entities")
    public static class EntitiesMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            World world = new World(new WorldProvider());
            TestPlayer player = new TestPlayer(world);
            // The position is set to 10,64,10 and the three fields to 8, 64 and 8. Those fields
            // act as the earlier position in the assert at partial 0.5: x is 8 + (10 - 8) * 0.5 =
            // 9.
            player.func_70107_b(10, 64, 10);
            player.field_70169_q = player.field_70166_s = 8;
            player.field_70167_r = 64;
            EntityXPOrb orb = new EntityXPOrb(world, 0.5, 64, 0.5, 1);
            // Only the player's message must arrive. The orb must accept both method names without
            // failing the handler.
            Start.call(player, "addChatMessage", new ChatComponentText("hi"));
            Start.call(orb, "addChatMessage", new ChatComponentText("lost"));
            Start.call(orb, "func_145747_a", new ChatComponentText("lost"));
            assertEquals(asList("hi"), player.chat);

            // The eye point lies 1.8F * 0.85F above y for the orb as well as the player. At 0.25
            // the orb's point is interpolated from 0,0,0, giving 0.5 * 0.25 = 0.125 and 64 * 0.25
            // = 16.
            assertVec(0.5, 64 + 1.8F * 0.85F, 0.5, Start.call(orb, "func_174824_e", 1F));
            assertVec(0.125, 16 + 1.8F * 0.85F, 0.125, Start.call(orb, "func_174824_e", 0.25F));
            assertVec(9, 64 + 1.8F * 0.85F, 9, Start.call(player, "func_174824_e", 0.5F));
            // Yaw 0 must look along +z. Once field_70177_z is 90, the look at 0.5 is -√0.5, 0,
            // √0.5, the 45° direction, so yaw is interpolated halfway from 0.
            assertVec(0, 0, 1, Start.call(orb, "getLook", 1F));
            orb.field_70177_z = 90;
            assertVec(-Math.sqrt(0.5), 0, Math.sqrt(0.5), Start.call(orb, "getLook", 0.5F));
            // func_174791_d gives the exact position and func_180425_c floors it to 0,64,0.
            // func_174813_aQ must be the same box object as field_70121_D.
            assertVec(0.5, 64, 0.5, Start.call(orb, "func_174791_d"));
            assertPos(0, 64, 0, Start.call(orb, "func_180425_c"));
            assertSame(orb.field_70121_D, Start.call(orb, "func_174813_aQ"));
            assertNull(Start.call(player, "func_174822_a", 5.0, 1F));

            assertFalse(Start.call(player, "func_175149_v"));
            // The result must be null before func_71063_a and the BlockPos 1,2,3 after it.
            assertNull(Start.call(player, "func_180470_cg"));
            player.func_71063_a(new ChunkCoordinates(1, 2, 3), false);
            assertPos(1, 2, 3, Start.call(player, "func_180470_cg"));

            Minecraft mc = new Minecraft();
            NetworkManager manager = new NetworkManager();
            // sendChatMessage must queue a C01PacketChatMessage carrying "hello" on the
            // NetworkManager given to the player's handler.
            Start.call(new EntityClientPlayerMP(mc, world, new NetHandlerPlayClient(manager)), "sendChatMessage", "hello");
            assertEquals("hello", ((C01PacketChatMessage) manager.field_150745_j.poll()).field_149440_a);
        }
    }

    @Test
    public void worldHooks() throws Throwable {
        Start.run(WorldMod.class);
    }

    @Test
    public void entityHooks() throws Throwable {
        Start.run(EntitiesMod.class);
    }
}
