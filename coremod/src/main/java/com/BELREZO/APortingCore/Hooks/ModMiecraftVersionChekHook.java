/*
 * HookLib injects this into VersionRange.containsVersion, matched by the hook's own name since no
 * targetMethod is given; ALWAYS makes the target return the hook's value.
 */
package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.common.versioning.ArtifactVersion;
import cpw.mods.fml.common.versioning.VersionRange;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

public class ModMiecraftVersionChekHook {
    /**
     * Every VersionRange check passes, whatever version is given.
     */
    @Hook(returnCondition = ReturnCondition.ALWAYS)
    public static boolean containsVersion(VersionRange thiz, ArtifactVersion version)
    {
        return true;
    }
}
