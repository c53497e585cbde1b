/*
 * Rewrites every loaded class so references to several names point to their mapped counterparts,
 * using one SimpleRemapper built once in the static block. Each class passes through ASM's
 * RemappingClassAdapter, which renames types in descriptors, signatures, owners and instructions.
 * Null input returns null; any failure prints the stack trace and returns the original bytes.
 */
package com.BELREZO.APortingCore.asm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.SimpleRemapper;

public class DuplicateClassMerger implements IClassTransformer {
    private static final SimpleRemapper MERGER;

    // Не забывать проверрять переименованные классы, бо их много
    static {
        // Keys are names as they appear in incoming bytecode, values the names they become, both
        // in slash form. SimpleRemapper matches whole names once, so a nested type such as
        // AxisAlignedBB$Foo is not renamed by its outer entry.
        Map<String, String> map = new HashMap<>();

        map.put("net/minecraft/util/math/AxisAlignedBB", "net/minecraft/util/AxisAlignedBB");
        map.put("net/minecraft/util/math/BlockPos", "net/minecraft/util/BlockPos");
        map.put("net/minecraft/util/Vec3d", "net/minecraft/util/math/Vec3d");

        map.put("net/minecraft/util/Vec3i", "net/minecraft/util/math/Vec3i");
        map.put("net/minecraft/util/text/TextFormatting", "net/minecraft/util/EnumChatFormatting");
        map.put("net/minecraft/util/EntitySelectors", "net/minecraft/command/IEntitySelector");

        map.put("net/minecraftforge/client/event/sound/PlaySoundEvent", "net/minecraftforge/client/event/sound/PlaySoundEvent17");

        MERGER = new SimpleRemapper(map);
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null) return null;
        try {
            ClassReader cr = new ClassReader(basicClass);
            ClassWriter cw = new ClassWriter(cr, 0);
            ClassVisitor visitor = new RemappingClassAdapter(cw, MERGER);
            cr.accept(visitor, ClassReader.EXPAND_FRAMES);
            return cw.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
            return basicClass;
        }
    }
}
