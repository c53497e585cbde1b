/*
 * A class transformer that returns every class unchanged, giving back the same byte array it
 * received.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

public class APCClassTransformer implements IClassTransformer
{
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        return basicClass;
    }
}
