/*
 * Hooks GuiScreen so that each screen copies the shared item renderer into an injected
 * per-instance field when construction finishes, and so that keyboard and mouse input handling
 * post Forge Pre and Post events. The Pre hooks run when the handler is entered. They skip the
 * original handler whenever the event bus reports the event as canceled. The Post hooks run on
 * exit, and only while the screen is still the one the client shows.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import com.BELREZO.hookProxy.HookProxy;

import fsigning.net.minecraftforge.client.event.GuiScreenEvent;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreenHook {
	@HookProxy(target = "net.minecraft.client.gui.GuiScreen")
	public static class Proxy extends GuiScreen {
		@HookField(targetClassName = "net.minecraft.client.gui.GuiScreen")
        public RenderItem itemRender_local;

		/**
		 * The body only throws UnsupportedOperationException. Calls to it work only once the
		 * HookProxy processing has rewritten them, so that the screen can be used as a Proxy.
		 */
		public static Proxy c(GuiScreen screen){
			throw new UnsupportedOperationException();
		}
	}
	@Hook(targetMethod = "<init>", injectOnExit = true)
	public static void init(GuiScreen thiz){
		// Copies the static field_146296_j into the injected field after the original constructor
		// has run, so every constructed screen holds the same renderer reference.
		Proxy.c(thiz).itemRender_local = GuiScreen.field_146296_j;
	}

	@Hook(
			targetMethod="handleKeyboardInput",
			returnCondition=ReturnCondition.ON_TRUE
	)
	public static boolean handleKeyboardInputPre(GuiScreen thiz)
	{
		// Forge's post returns true when the event was canceled, and with ON_TRUE that true makes
		// handleKeyboardInput return before its own code runs.
		return MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre(thiz));
	}

	@Hook(
			targetMethod="handleKeyboardInput",
			injectOnExit=true
	)
	public static void handleKeyboardInputPost(GuiScreen thiz)
	{
		// If handling the key closed or replaced this screen, field_71462_r no longer equals it,
		// and no Post event is posted.
		if (thiz.equals(thiz.field_146297_k.field_71462_r))
		{
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Post(thiz));
		}
	}

	@Hook(
			targetMethod="handleMouseInput",
			returnCondition=ReturnCondition.ON_TRUE
	)
	public static boolean handleMouseInputPre(GuiScreen thiz)
	{
		return MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(thiz));
	}

	@Hook(
			targetMethod="handleMouseInput",
			injectOnExit=true
	)
	public static void handleMouseInputPost(GuiScreen thiz)
	{
		if (thiz.equals(thiz.field_146297_k.field_71462_r))
		{
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Post(thiz));
		}
	}
}
