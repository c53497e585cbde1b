package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.asm.transformers.deobf.FMLDeobfuscatingRemapper;
import cpw.mods.fml.relauncher.ReflectionHelper;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.minecraft.HookLibPlugin;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

import org.objectweb.asm.Type;

public class ObfuscationReflectionHelperHook {
	@SuppressWarnings("unchecked")
	@Hook(isStatic = true, createMethod = true)
	public static <T, E> T getPrivateValue(ObfuscationReflectionHelper helper, Class<? super E> classToAccess, @Nullable E instance, String srgName) {
		return (T)ReflectionHelper.getPrivateValue(classToAccess, instance, new String[]{remapFieldName(helper, classToAccess, srgName), null});
	}

	@Hook(isStatic = true, createMethod = true)
	public static String remapFieldName(ObfuscationReflectionHelper helper, Class<?> clazz, String fieldName) {
		// The runtime class's internal name is unmapped to the owner name the remapper uses, then
		// the field name is mapped against that owner with no descriptor.
		String internalClassName = FMLDeobfuscatingRemapper.INSTANCE.unmap(Type.getInternalName(clazz));
		return FMLDeobfuscatingRemapper.INSTANCE.mapFieldName(internalClassName, fieldName, null);
	}

	// Swaps the deobfuscated chat GUI field name for its SRG name when running obfuscated
	@Hook(isStatic = true)
	public static <T, E> void setPrivateValue(@Nullable ObfuscationReflectionHelper helper, Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
		if(classToAccess == GuiIngame.class && instance == Minecraft.func_71410_x().field_71456_v && "persistantChatGUI".equals(fieldNames[0]) && HookLibPlugin.getObfuscated()) {
			// Writing into the varargs array changes the same array the original method reads, so
			// it looks up the SRG name instead; any other call passes through untouched.
			fieldNames[0] = "field_73840_e";
		}
	}

}
