/*
 * Checks that GUI screen input events fire around a screen's own handling, and that a screen reads
 * its item renderer from itself. InputMod sets LWJGL event fields directly and drives
 * handleKeyboardInput and handleMouseInput on a screen shown by Minecraft. The subscribed handlers
 * and the screen both append to the shared seen list, so one list captures their interleaving. The
 * second test generates a GuiScreen subclass whose get reads field_146296_j through an instance.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import fsigning.net.minecraftforge.client.event.GuiScreenEvent.KeyboardInputEvent;
import fsigning.net.minecraftforge.client.event.GuiScreenEvent.MouseInputEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.GuiScreenEvent$KeyboardInputEvent$Pre;
import net.minecraftforge.client.event.GuiScreenEvent$MouseInputEvent$Post;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.objectweb.asm.Opcodes;

public class ScreenTest {
    /**
     * Static and never cleared; the final assertion expects it to be empty when init starts.
     */
    static List<String> seen = new ArrayList<>();

    public static class TestScreen extends GuiScreen {
        protected void func_73869_a(char typedChar, int keyCode) {
            seen.add("typed " + typedChar);
            // Calling super keeps the base screen's key handling after recording the character.
            super.func_73869_a(typedChar, keyCode);
        }

        protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
            seen.add("clicked " + mouseButton);
        }
    }

    @Mod(modid = "input")
    public static class InputMod {
        static boolean cancel;

        /**
         * For both key and mouse, one handler uses a dollar-named nested type and the other an
         * fsigning one, so both spellings must resolve to the classes that the screen posts.
         */
        @SubscribeEvent
        public void keyPre(GuiScreenEvent$KeyboardInputEvent$Pre event) {
            seen.add("keyPre");
            // Cancelling is read from the static flag, so init can switch it between rounds.
            event.setCanceled(cancel);
        }

        @SubscribeEvent
        public void keyPost(KeyboardInputEvent.Post event) {
            seen.add("keyPost");
        }

        @SubscribeEvent
        public void mousePre(MouseInputEvent.Pre event) {
            seen.add("mousePre");
            event.setCanceled(cancel);
        }

        @SubscribeEvent
        public void mousePost(GuiScreenEvent$MouseInputEvent$Post event) {
            seen.add("mousePost");
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            List<Class<?>> inner = Arrays.asList(GuiScreenEvent.class.getDeclaredClasses());
            // GuiScreenEvent must declare the fsigning nested classes as its members.
            assertTrue(inner.containsAll(Arrays.asList(KeyboardInputEvent.class, MouseInputEvent.class)));
            Minecraft mc = new Minecraft();
            TestScreen screen = new TestScreen();
            mc.func_147108_a(screen);
            MinecraftForge.EVENT_BUS.register(this);
            // The screen's input methods take the key and button from these static fields: key 'a'
            // pressed and button 0 pressed.
            Keyboard.eventKeyState = true;
            Keyboard.eventCharacter = 'a';
            Mouse.eventButtonState = true;
            Mouse.eventButton = 0;
            screen.handleKeyboardInput();
            screen.handleMouseInput();
            // In the cancelled round only the Pre events may be recorded, with neither screen
            // handling nor Post.
            cancel = true;
            screen.handleKeyboardInput();
            screen.handleMouseInput();
            cancel = false;
            // With key 1 the screen still records 'typed q', but the expected list has no keyPost
            // after it.
            Keyboard.eventKey = 1;
            Keyboard.eventCharacter = 'q';
            screen.handleKeyboardInput();
            assertEquals(Arrays.asList("keyPre", "typed a", "keyPost", "mousePre", "clicked 0", "mousePost",
                    "keyPre", "mousePre", "keyPre", "typed q"), seen);
        }
    }

    @Mod(modid = "itemrender")
    public static class ItemRenderMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // The renderer is captured before the screen is built, and the static is then
            // replaced, so the instance read can be told apart from the static one.
            RenderItem original = GuiScreen.field_146296_j;
            Class<?> screenClass = Class.forName("apc.ItemRenderScreen");
            Object screen = screenClass.newInstance();
            GuiScreen.field_146296_j = new RenderItem();
            // get must still return the renderer that was present when the screen was built, even
            // after the static changed.
            assertSame(original, Start.call(screenClass, "get", screen));
            assertNotSame(original, GuiScreen.field_146296_j);
        }
    }

    @Test
    public void inputEventsComeBeforeAndAfterTheScreensHandling() throws Throwable {
        Start.run(InputMod.class);
    }

    @Test
    public void itemRenderIsTheScreensOwn() throws Throwable {
        // In the static get, slot 0 is the Object argument, which is cast to the generated class
        // before the GETFIELD. The value it leaves is returned by the ARETURN that generate
        // appends.
        Start.generate("apc/ItemRenderScreen", "net/minecraft/client/gui/GuiScreen", null, get -> {
            get.visitVarInsn(Opcodes.ALOAD, 0);
            get.visitTypeInsn(Opcodes.CHECKCAST, "apc/ItemRenderScreen");
            get.visitFieldInsn(Opcodes.GETFIELD, "apc/ItemRenderScreen", "field_146296_j", "Lnet/minecraft/client/renderer/entity/RenderItem;");
        });
        Start.run(ItemRenderMod.class);
    }
}
