/*
 * Checks the client hooks through two test mods annotated with the newer Mod. The JUnit tests only
 * hand them to Start.run, and the assertions sit in each mod's FMLInitializationEvent handler.
 * Added methods such as GuiSlotHook's func_178039_p are called by name through Start.call.
 * ClientMod probes getters, ScaledResolution, KeyBinding, GuiTextField and event accessors.
 * SlotsMod feeds a 20-slot list a scripted run of mouse events and checks the scroll offset and
 * the recorded clicks.
 */
package com.BELREZO.APortingCore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class ClientHooksTest {
    static ScaledResolution resolution(Minecraft mc) throws Exception {
        return ScaledResolution.class.getConstructor(Minecraft.class).newInstance(mc);
    }

    @Mod(modid = "client")
    public static class ClientMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            Minecraft mc = new Minecraft();
            World world = new World(new WorldProvider());
            TestPlayer player = new TestPlayer(world);
            Start.call(mc, "func_175607_a", player);
            // The getter below still returns the player after this call, so passing the XP orb
            // leaves the stored entity as it was.
            Start.call(mc, "func_175607_a", new EntityXPOrb(world, 0, 0, 0, 1));
            assertSame(player, Start.call(mc, "func_175606_aa"));
            assertSame(RenderManager.field_78727_a, Start.call(mc, "func_175598_ae"));
            Minecraft.field_71470_ab = 60;
            assertEquals(60, (int) Start.call(Minecraft.class, "func_175610_ah"));
            assertSame(RenderItem.getInstance(), Start.call(mc, "func_175599_af"));

            mc.field_71443_c = 1280;
            mc.field_71440_d = 720;
            ScaledResolution resolution = resolution(mc);
            // Scale 3 turns 1280x720 into 427x240: 1280/3 is 426.67, taken up to 427, and 720/3 is
            // 240.
            assertEquals(asList(3, 427, 240), asList(resolution.field_78330_e, resolution.field_78333_a, resolution.field_78331_b));
            mc.field_71474_y.field_74335_Z = 1;
            assertEquals(1, resolution(mc).field_78330_e);
            mc.field_71474_y.field_74335_Z = 0;
            mc.field_71474_y.field_151455_aw = true;
            // With field_74335_Z back at 0 and field_151455_aw set, the scale that was 3 comes out
            // as 2.
            assertEquals(2, resolution(mc).field_78330_e);

            KeyBinding key = new KeyBinding("key.jump", 57, "key.categories.movement");
            assertFalse(Start.call(key, "isKeyDown"));
            key.field_74513_e = true;
            assertTrue(Start.call(key, "isKeyDown"));

            FontRenderer font = new FontRenderer();
            GuiTextField field = GuiTextField.class.getConstructor(int.class, FontRenderer.class, int.class, int.class, int.class, int.class)
                    .newInstance(7, font, 1, 2, 30, 20);
            // The id-first constructor keeps each argument as given, with text "" and max length
            // 32.
            assertEquals(asList(7, font, 1, 2, 30, 20, "", 32), asList(field.id, field.field_146211_a, field.field_146209_f,
                    field.field_146210_g, field.field_146218_h, field.field_146219_i, field.field_146216_j, field.field_146217_k));

            GuiScreen screen = new GuiScreen();
            List<Object> buttons = new ArrayList<>();
            GuiScreenEvent.InitGuiEvent initGui = new GuiScreenEvent.InitGuiEvent(screen, buttons);
            assertSame(screen, Start.call(initGui, "getGui"));
            assertSame(buttons, Start.call(initGui, "getButtonList"));
            RenderGameOverlayEvent overlay = new RenderGameOverlayEvent(resolution, RenderGameOverlayEvent.ElementType.HOTBAR);
            assertSame(resolution, Start.call(overlay, "getResolution"));
            assertSame(RenderGameOverlayEvent.ElementType.HOTBAR, Start.call(overlay, "getType"));
        }
    }

    public static class Slots extends GuiSlot {
        final List<String> clicks = new ArrayList<>();

        public Slots(Minecraft mc) {
            // Top 32, bottom 232, slot height 36. The header click at x 100 below reports 50,
            // which puts the slot column's left edge at 50.
            super(mc, 320, 240, 32, 232, 36);
        }

        public int func_148127_b() {
            return 20;
        }

        public void func_148144_a(int index, boolean doubleClick, int mouseX, int mouseY) {
            clicks.add("slot " + index);
        }

        public void func_148132_a(int x, int y) {
            clicks.add("header " + x + "," + y);
        }
    }

    @Mod(modid = "slots")
    public static class SlotsMod {
        static void input(Slots slots, int button, boolean held, int mouseY, int wheel) throws Throwable {
            Mouse.eventButton = button;
            // A negative button means no button event this tick, only the held state in
            // buttonsDown[0].
            Mouse.eventButtonState = button >= 0;
            Mouse.buttonsDown[0] = held;
            Mouse.eventDWheel = wheel;
            slots.field_148162_h = mouseY;
            Start.call(slots, "func_178039_p");
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            Slots slots = new Slots(new Minecraft());
            slots.field_148150_g = 100;
            // Content Y is 100-32-0+0-4 = 64, giving slot 64/36 = 1. The button is not held, so
            // the drag state becomes -1.
            input(slots, 0, false, 100, 0);
            // A held button with state -1 is a new press, so slot 1 is clicked again and the drag
            // state becomes 100.
            input(slots, -1, true, 100, 0);
            // Moving to 90 while held scrolls by -(90-100)*1 = 10; the speed of 1 shows x 100 is
            // off the scrollbar.
            input(slots, -1, true, 90, 0);
            assertEquals(10, slots.field_148169_q, 0);
            // Release resets the state to -1. Wheel 120 counts only as up, so scroll drops by 36/2
            // = 18, to -8.
            input(slots, -1, false, 90, 120);
            assertEquals(-8, slots.field_148169_q, 0);
            slots.field_148160_j = 10;
            // Content Y is 34-32-10-8-4 = -20. -20/36 is 0, but the negative content Y makes this
            // a header click at x 100-50 = 50, y 34-32-8-4 = -10.
            input(slots, 0, false, 34, 0);
            // Y 300 is below bottom 232, so this press records nothing.
            input(slots, 0, false, 300, 0);
            assertEquals(asList("slot 1", "slot 1", "header 50,-10"), slots.clicks);
        }
    }

    @Test
    public void clientHooks() throws Throwable {
        Start.run(ClientMod.class);
    }

    @Test
    public void slotListHandlesClicksDragsAndTheWheel() throws Throwable {
        Start.run(SlotsMod.class);
    }
}
