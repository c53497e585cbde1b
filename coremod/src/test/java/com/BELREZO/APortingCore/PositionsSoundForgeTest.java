/*
 * Runs three mods through Start.run to check hooks on positions, sounds and Forge helpers.
 * PositionsMod checks BlockPos getters and the Vec3 rotation and cross-product results against
 * vectors worked by hand, using WorldEntityHooksTest's assertions. SoundMod checks that
 * registering a sound also registers a SoundEvent under the next id, and that PlaySoundEvent17
 * exposes a name, a sound and a settable result. ForgeMod checks the Property comment setter, the
 * added metadata field, the reflection helper's private-value methods, and the pos that
 * PlayerInteractEvent fills.
 */
package com.BELREZO.APortingCore;

import static com.BELREZO.APortingCore.WorldEntityHooksTest.assertPos;
import static com.BELREZO.APortingCore.WorldEntityHooksTest.assertVec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.ObfuscationReflectionHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundRegistry;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class PositionsSoundForgeTest {
    @Mod(modid = "positions")
    public static class PositionsMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            BlockPos pos = new BlockPos(1, -2, 3);
            assertEquals(1, pos.func_177958_n());
            assertEquals(-2, pos.func_177956_o());
            assertEquals(3, pos.func_177952_p());
            Vec3 vec = Vec3.func_72443_a(1, 2, 3);
            // At a quarter turn the cosine is 0 and the sine is 1, so x stays 1, y takes z (3) and
            // z takes -y (-2).
            assertVec(1, 3, -2, Start.call(vec, "func_178789_a", (float) Math.PI / 2));
            // The other rotation leaves y at 2 and moves x to z's 3 and z to -x, giving (3, 2,
            // -1).
            assertVec(3, 2, -1, Start.call(vec, "func_178785_b", (float) Math.PI / 2));
            // Unit x with unit y gives unit z, and swapping the operands flips the sign, so
            // argument order matters.
            assertVec(0, 0, 1, Start.call(Vec3.func_72443_a(1, 0, 0), "func_178788_d", Vec3.func_72443_a(0, 1, 0)));
            assertVec(0, 0, -1, Start.call(Vec3.func_72443_a(0, 1, 0), "func_178788_d", Vec3.func_72443_a(1, 0, 0)));
            // The hit coordinates given to the constructor come back as a block position.
            assertPos(4, 5, 6, Start.call(new MovingObjectPosition(4, 5, 6), "func_178782_a"));
        }
    }

    @Mod(modid = "sound")
    public static class SoundMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // Seeding the counter at 5 shows which id the registration used and that the counter
            // then advanced by one.
            SoundEvent.soundEventId = 5;
            SoundRegistry registry = new SoundRegistry();
            ResourceLocation location = new ResourceLocation("apc:ding");
            registry.registerSound(new SoundEventAccessorComposite(location));
            assertNotNull(registry.func_82594_a(location));
            // SoundEvent's own registry gains an entry for the location, although only
            // SoundRegistry was called.
            SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(location);
            assertEquals(location, sound.func_187503_a());
            assertEquals(5, SoundEvent.field_187505_a.func_148757_b(sound));
            assertEquals(6, SoundEvent.soundEventId);

            ISound ding = new ISound() {
            };
            PlaySoundEvent17 play = new PlaySoundEvent17("ding", ding);
            assertEquals("ding", Start.call(play, "getName"));
            assertSame(ding, Start.call(play, "getSound"));
            assertSame(ding, Start.call(play, "getResultSound"));
            // The Object cast passes one null argument; without it null would become the whole
            // argument array.
            Start.call(play, "setResultSound", (Object) null);
            assertNull(Start.call(play, "getResultSound"));
        }
    }

    @Mod(modid = "forge")
    public static class ForgeMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            Property property = new Property();
            // setComment stores its text in the public comment field.
            Start.call(property, "setComment", "the limit");
            assertEquals("the limit", property.comment);
            assertEquals(String.class, ModMetadata.class.getField("updateJSON").getType());

            Minecraft mc = new Minecraft();
            GuiIngame ingame = mc.field_71456_v;
            // Looking up field_73840_e returns the same chat GUI that func_146158_b gives, and
            // remapFieldName returns that name unchanged.
            assertSame(ingame.func_146158_b(), Start.call(ObfuscationReflectionHelper.class, "getPrivateValue", GuiIngame.class, ingame, "field_73840_e"));
            assertEquals("field_73840_e", Start.call(ObfuscationReflectionHelper.class, "remapFieldName", GuiIngame.class, "field_73840_e"));
            GuiNewChat chat = new GuiNewChat();
            // Setting by the name persistantChatGUI writes the same field, because the getter then
            // returns chat.
            ObfuscationReflectionHelper.setPrivateValue(GuiIngame.class, ingame, chat, "persistantChatGUI");
            assertSame(chat, ingame.func_146158_b());
            try {
                // The same call on a fresh GuiIngame must throw a RuntimeException; fail() runs
                // only if it returns.
                ObfuscationReflectionHelper.setPrivateValue(GuiIngame.class, new GuiIngame(mc), chat, "persistantChatGUI");
                fail();
            } catch (RuntimeException expected) {
            }

            World world = new World(new WorldProvider());
            // The event's x, y, z arguments 1, 2, 3 also fill its pos field.
            PlayerInteractEvent interact = new PlayerInteractEvent(new TestPlayer(world), PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 1, 2, 3, 0, world);
            assertPos(1, 2, 3, interact.pos);
        }
    }

    @Test
    public void positionHooks() throws Throwable {
        Start.run(PositionsMod.class);
    }

    @Test
    public void soundHooks() throws Throwable {
        Start.run(SoundMod.class);
    }

    @Test
    public void forgeHelperHooks() throws Throwable {
        Start.run(ForgeMod.class);
    }
}
