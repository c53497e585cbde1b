/*
 * Runs each loaded class through FmlRemapper via ASM's RemappingClassAdapter. The Mod annotation
 * types, APortingModContainer and anything whose name contains com.BELREZO.nullsafety pass through
 * unchanged. Unlike the other transformers here, parse or write errors are not caught and reach
 * the caller.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.RemappingClassAdapter;

public class FmlTransformer implements IClassTransformer {

    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null) {
            return null;
        }

        if ("net.minecraftforge.fml.common.Mod".equals(transformedName) ||
            "net.minecraftforge.fml.common.Mod$Instance".equals(transformedName) ||
            "net.minecraftforge.fml.common.Mod$Metadata".equals(transformedName) ||
            "com.BELREZO.APortingCore.APortingModContainer".equals(transformedName)) {
            return basicClass;
        }

        // A substring test, so subpackages of nullsafety are skipped too.
        if (transformedName != null && transformedName.contains("com.BELREZO.nullsafety")) {
            return basicClass;
        }

        ClassReader cr = new ClassReader(basicClass);
        ClassWriter cw = new ClassWriter(cr, 0);
        // A new remapper per class; it keeps no per-call state, and its ignore list is static.
        Remapper r = new FmlRemapper();
        ClassVisitor cv = new RemappingClassAdapter(cw, r);
        cr.accept(cv, ClassReader.EXPAND_FRAMES);
        return cw.toByteArray();
    }
}
