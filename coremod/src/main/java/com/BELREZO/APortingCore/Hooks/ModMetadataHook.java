/*
 * Adds a public updateJSON string field to FML's ModMetadata, which starts out null.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

public class ModMetadataHook {
	@HookField(targetClassName = "cpw.mods.fml.common.ModMetadata")
	public String updateJSON;
}
