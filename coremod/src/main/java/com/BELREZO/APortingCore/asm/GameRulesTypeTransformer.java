/*
 * Renames references to GameRules$ValueType in every loaded class to the fsigning-prefixed name
 * through a RemappingClassAdapter. For GameRules itself it also appends an InnerClasses entry
 * declaring the renamed type as a public static member named ValueType of the original GameRules.
 * Errors print the stack trace and return the original bytes.
 */
package com.BELREZO.APortingCore.asm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.SimpleRemapper;

public class GameRulesTypeTransformer implements IClassTransformer {

    private static final String CLASS_NAME = "net.minecraft.world.GameRules";
    private static final String CLASS_INTERNAL = "net/minecraft/world/GameRules";
    /**
     * Owner prefix for the renamed nested type only; the outer name of the added entry stays
     * CLASS_INTERNAL.
     */
    private static final String CLASS_NEW_INTERNAL = "fsigning/net/minecraft/world/GameRules";

    private static final SimpleRemapper REMAPPER;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.put("net/minecraft/world/GameRules$ValueType", "fsigning/net/minecraft/world/GameRules$ValueType");
        REMAPPER = new SimpleRemapper(map);
    }

    @Override
    public byte[] transform(String name, final String transformedName, byte[] basicClass) {
        if (basicClass == null) {
            return null;
        }
        try {
            ClassReader cr = new ClassReader(basicClass);
            ClassWriter cw = new ClassWriter(cr, 0);
            // Sits after the remapper, so events flow reader, remapper, patch, writer; entries
            // added here through super go straight to the writer and are not remapped.
            ClassVisitor patch = new ClassVisitor(Opcodes.ASM5, cw) {
                @Override
                public void visitEnd() {
                    // transformedName is dotted, hence CLASS_NAME rather than CLASS_INTERNAL.
                    if (CLASS_NAME.equals(transformedName)) {
                        // Added just before the class closes, giving inner
                        // fsigning/net/minecraft/world/GameRules$ValueType, outer
                        // net/minecraft/world/GameRules, simple name ValueType.
                        super.visitInnerClass(
                            CLASS_NEW_INTERNAL + '$' + "ValueType",
                            CLASS_INTERNAL,
                            "ValueType",
                            Opcodes.ACC_PUBLIC |
                            Opcodes.ACC_STATIC
                        );
                    }

                    super.visitEnd();
                }
            };
            ClassVisitor visitor = new RemappingClassAdapter(patch, REMAPPER);
            cr.accept(visitor, ClassReader.EXPAND_FRAMES);
            return cw.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
            return basicClass;
        }
    }
}
