/*
 * Checks that a mod compiled against renamed classes runs against the older ones. BlockPos,
 * TextFormatting and TextComponentString resolve to the net.minecraft.util classes. The Guava
 * predicate and a PlaySoundEvent handler subscribed on the bus work with the older objects. A
 * mod's own ITextComponent becomes an IChatComponent. GameRulesMod checks that the dollar-named
 * ValueType is the fsigning class and that GameRules declares it as a member.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Predicate;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameRules$ValueType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;

public class RenamedClassesTest {
    public static class OwnText implements ITextComponent {
        public String func_150260_c() {
            return "own";
        }
    }

    @Mod(modid = "renamed")
    public static class RenamedMod {
        static String sound;

        @SubscribeEvent
        public void onSound(PlaySoundEvent event) {
            sound = event.getName();
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            BlockPos pos = new BlockPos(1, 2, 3);
            // Constructing the newer BlockPos yields an instance of the net.minecraft.util class,
            // and its getY still answers 2.
            assertEquals(net.minecraft.util.BlockPos.class, (Object) pos.getClass());
            assertEquals(2, pos.getY());
            // Both constants must be the same object, not merely equal.
            assertSame(EnumChatFormatting.RED, (Object) TextFormatting.RED);
            Predicate<Entity> notSpectating = EntitySelectors.field_180132_d;
            assertTrue(notSpectating.apply(new EntityXPOrb(new World(new WorldProvider()), 0, 0, 0, 1)));
            MinecraftForge.EVENT_BUS.register(this);
            // The posted PlaySoundEvent17 must reach the handler declared for PlaySoundEvent,
            // which records the event's name in sound.
            MinecraftForge.EVENT_BUS.post(new PlaySoundEvent17("note.harp", null));
            assertEquals("note.harp", sound);

            ITextComponent text = new TextComponentString("hi");
            assertEquals(ChatComponentText.class, (Object) text.getClass());
            assertEquals("hi", text.func_150260_c());
            ITextComponent own = new OwnText();
            // Casting through Object lets javac accept the check; the mod's own class must have
            // the IChatComponent interface at run time.
            assertTrue((Object) own instanceof IChatComponent);
            assertEquals("own", ((IChatComponent) (Object) own).func_150260_c());
        }
    }

    @Mod(modid = "gamerules")
    public static class GameRulesMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            Object type = GameRules$ValueType.BOOLEAN_VALUE;
            // The enum constant reached through the dollar name must be the same object as the
            // fsigning one.
            assertSame(fsigning.net.minecraft.world.GameRules.ValueType.BOOLEAN_VALUE, type);
            assertTrue(Arrays.asList(GameRules.class.getDeclaredClasses()).contains(fsigning.net.minecraft.world.GameRules.ValueType.class));
        }
    }

    @Test
    public void renamedClassesRunAgainstTheOlderOnes() throws Throwable {
        Start.run(RenamedMod.class);
    }

    @Test
    public void gameRulesValueTypeIsTheFsigningCopy() throws Throwable {
        Start.run(GameRulesMod.class);
    }
}
