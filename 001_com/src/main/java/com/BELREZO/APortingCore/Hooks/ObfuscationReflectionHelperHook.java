package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.asm.transformers.deobf.FMLDeobfuscatingRemapper;
import cpw.mods.fml.relauncher.ReflectionHelper;

import gloomyfolken.hooklib.asm.Hook;

import javax.annotation.Nullable;

import org.objectweb.asm.Type;

public class ObfuscationReflectionHelperHook {
	/**
	 * The remapped name is looked up on classToAccess; a null instance is passed through
	 * unchanged.
	 */
	@SuppressWarnings("unchecked")
	@Hook(isStatic = true, createMethod = true)
	public static <T, E> T getPrivateValue(ObfuscationReflectionHelper manager, Class<? super E> classToAccess, @Nullable E instance, String srgName) {
		return (T)ReflectionHelper.getPrivateValue(classToAccess, instance, new String[]{remapFieldName(manager, classToAccess, srgName), null});
	}

	/**
	 * The remapper's field tables are keyed by the unmapped class name, so the class is unmapped
	 * before the field lookup.
	 */
	@Hook(isStatic = true, createMethod = true)
	public static String remapFieldName(ObfuscationReflectionHelper manager, Class<?> clazz, String fieldName) {
		String internalClassName = FMLDeobfuscatingRemapper.INSTANCE.unmap(Type.getInternalName(clazz));
		return FMLDeobfuscatingRemapper.INSTANCE.mapFieldName(internalClassName, fieldName, null);
	}

}
