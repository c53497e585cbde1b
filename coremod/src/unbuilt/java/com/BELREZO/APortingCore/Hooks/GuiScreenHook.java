/*
 * Fires Forge GuiScreenEvent keyboard and mouse events around GuiScreen.handleKeyboardInput and
 * handleMouseInput. Each Pre hook runs at the start and posts its event; EVENT_BUS.post returns
 * true when the event is canceled, and ReturnCondition.ON_TRUE then ends the input method before
 * its body runs. Each Post hook runs on exit and posts only if this screen is still field_71462_r
 * of field_146297_k, so a screen that is closed or replaced during input handling gets no Post
 * event.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreenHook {

  @Hook(targetMethod = "handleKeyboardInput", returnCondition = ReturnCondition.ON_TRUE)
  public static boolean handleKeyboardInputPre(GuiScreen thiz) {
    return MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre(thiz));
  }

  @Hook(targetMethod = "handleKeyboardInput", injectOnExit = true)
  public static void handleKeyboardInputPost(GuiScreen thiz) {
    if(thiz.equals(thiz.field_146297_k.field_71462_r)) MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Post(thiz));
  }

  @Hook(targetMethod = "handleMouseInput", returnCondition = ReturnCondition.ON_TRUE)
  public static boolean handleMouseInputPre(GuiScreen thiz) {
    return MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(thiz));
  }

  @Hook(targetMethod = "handleMouseInput", injectOnExit = true)
  public static void handleMouseInputPost(GuiScreen thiz) {
    if(thiz.equals(thiz.field_146297_k.field_71462_r)) MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Post(thiz));
  }
}
