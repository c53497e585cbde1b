/*
 * Raises the class-file version of three named command interfaces to at least Java 8 and copies
 * them otherwise unchanged. Null input and any other class pass through.
 */
package com.BELREZO.APortingCore.asm;

import com.google.common.collect.Sets;

import java.util.HashSet;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

public class Bytecode52Transformer implements IClassTransformer {

    /**
     * Dotted names, matched against transformedName.
     */
    public static final HashSet<String> classesToUpdate = Sets.newHashSet(
        "net.minecraft.command.ICommand",
        "net.minecraft.command.ICommandSender",
        "net.minecraft.command.IEntitySelector"
        );

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null || !classesToUpdate.contains(transformedName)) {
            return basicClass;
        }

        try {
            ClassReader cr = new ClassReader(basicClass);
            // Passing the reader lets ASM copy unchanged parts straight from the input bytes.
            ClassWriter cw = new ClassWriter(cr, 0);

            ClassVisitor patch = new ClassVisitor(Opcodes.ASM5, cw) {
                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    // Higher versions are kept; a version-50 class is written as 52.
                    version = Math.max(version, Opcodes.V1_8);
                    super.visit(version, access, name, signature, superName, interfaces);
                }
            };

            cr.accept(patch, 0);
            return cw.toByteArray();

        } catch (Exception e) {
            // On any parse or write error the original bytes are returned, so loading continues
            // unpatched.
            e.printStackTrace();
            return basicClass;
        }
    }
}
