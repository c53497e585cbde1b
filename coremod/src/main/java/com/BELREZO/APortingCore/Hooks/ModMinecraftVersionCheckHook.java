/*
 * Replaces VersionRange.containsVersion so that every range reports that it contains every
 * version, null included. Any version requirement checked through this method always passes.
 */
package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.common.versioning.ArtifactVersion;
import cpw.mods.fml.common.versioning.VersionRange;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

public class ModMinecraftVersionCheckHook {
	@Hook(returnCondition = ReturnCondition.ALWAYS)
	public static boolean containsVersion(VersionRange thiz, ArtifactVersion version) {
		return true;
	}

}
