/*
 * Creates serializeNBT on TileEntity, returning the hook's compound as the result.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * TileEntity#serializeNBT doesn't exist in older versions.
 */
public class TileEntityHook {

	@Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static NBTTagCompound serializeNBT(TileEntity tileEntity) {
		NBTTagCompound nbt = new NBTTagCompound();
		// The tile entity writes its data into the new compound, so each call returns a fresh tag.
		tileEntity.func_145841_b(nbt);
		return nbt;
	}

}
