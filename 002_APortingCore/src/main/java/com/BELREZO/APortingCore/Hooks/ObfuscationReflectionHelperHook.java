package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.minecraft.HookLibPlugin;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

public class ObfuscationReflectionHelperHook {
   // Swaps the deobfuscated chat GUI field name for its SRG name when running obfuscated
   @Hook
   public static <T, E> void setPrivateValue(@Nullable ObfuscationReflectionHelper helper, Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
      // Reads fieldNames[0] without a length check, so an empty array throws. The caller's array
      // is changed in place, and only for the current in-game GUI instance.
      if(classToAccess == GuiIngame.class && instance == Minecraft.func_71410_x().field_71456_v && "persistantChatGUI".equals(fieldNames[0]) && HookLibPlugin.getObfuscated()) {
         fieldNames[0] = "field_73840_e";
      }

   }
}
