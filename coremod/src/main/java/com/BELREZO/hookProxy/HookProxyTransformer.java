/*
 * Method bodies of each loaded class are scanned, and every call, field access and cast whose
 * owner or type is a HookProxy view is pointed at the view's target. Each call to the view's
 * static c(target) is deleted instead, so its argument stays on the stack as the result. targetOf
 * decides once per class name whether it is a view and keeps the answer in the targets map, which
 * all transform calls share. A class with nothing changed is returned as the same bytes it came in
 * as.
 */
package com.BELREZO.hookProxy;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

/**
 * Rewrites the uses of {@link HookProxy} views in every class into uses of their targets.
 */
public class HookProxyTransformer implements IClassTransformer {
    /**
     * Descriptor form, Lcom/BELREZO/hookProxy/HookProxy;, which is the form AnnotationNode.desc
     * holds and find compares against.
     */
    private static final String HOOK_PROXY = Type.getDescriptor(HookProxy.class);

    /**
     * Internal name of each class met as an owner to its view target, or "" when it is no view.
     */
    private final Map<String, String> targets = new HashMap<>();

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null)
            return null;
        ClassNode classNode = new ClassNode();
        new ClassReader(basicClass).accept(classNode, 0);
        int changes = 0;
        for (MethodNode methodNode : classNode.methods) {
            // toArray takes a copy, so removing an instruction inside this loop does not disturb
            // the iteration.
            for (AbstractInsnNode node : methodNode.instructions.toArray()) {
                if (node instanceof MethodInsnNode) {
                    MethodInsnNode insn = (MethodInsnNode) node;
                    String target = targetOf(insn.owner);
                    if (target == null)
                        continue;
                    // Only a static call taking the target and returning the view is deleted, e.g.
                    // TessellatorHook.Proxy.c(Tessellator). It popped one value and pushed one, so
                    // the stack depth is unchanged. Every other call on the view just gets the
                    // target as owner.
                    if (insn.getOpcode() == Opcodes.INVOKESTATIC && insn.desc.equals("(L" + target + ";)L" + insn.owner + ";"))
                        methodNode.instructions.remove(insn);
                    else
                        insn.owner = target;
                    changes++;
                } else if (node instanceof FieldInsnNode) {
                    FieldInsnNode insn = (FieldInsnNode) node;
                    String target = targetOf(insn.owner);
                    if (target != null) {
                        insn.owner = target;
                        changes++;
                    }
                } else if (node instanceof TypeInsnNode && node.getOpcode() == Opcodes.CHECKCAST) {
                    // Only CHECKCAST is rewritten. NEW, INSTANCEOF and ANEWARRAY of a view, and
                    // the descriptors of fields, methods and locals, are left as they are.
                    TypeInsnNode insn = (TypeInsnNode) node;
                    String target = targetOf(insn.desc);
                    if (target != null) {
                        insn.desc = target;
                        changes++;
                    }
                }
            }
        }
        if (changes == 0)
            return basicClass;
        // COMPUTE_MAXS recomputes max stack and locals; the frames read in are written back as
        // they were.
        ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        classNode.accept(classWriter);
        return classWriter.toByteArray();
    }

    /**
     * The target's internal name when owner is a view, else null. The owner's class file is read,
     * not loaded.
     */
    private synchronized String targetOf(String owner) {
        String target = targets.get(owner);
        if (target == null) {
            target = "";
            if (!owner.startsWith("java/") && !owner.startsWith("["))
                try (InputStream stream = getClass().getClassLoader().getResourceAsStream(owner + ".class")) {
                    if (stream != null) {
                        ClassNode node = new ClassNode();
                        new ClassReader(stream).accept(node, ClassReader.SKIP_CODE);
                        // A match among the invisible annotations wins over one among the visible;
                        // CLASS retention puts HookProxy among the invisible ones.
                        target = find(node.invisibleAnnotations, find(node.visibleAnnotations, ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            targets.put(owner, target);
        }
        return target.isEmpty() ? null : target;
    }

    /**
     * values alternates element name and value, so index 1 is the value of target, the only
     * element. Dots become slashes: net.minecraft.client.renderer.Tessellator becomes
     * net/minecraft/client/renderer/Tessellator.
     */
    private static String find(List<AnnotationNode> annotations, String orElse) {
        if (annotations != null)
            for (AnnotationNode annotation : annotations)
                if (annotation.desc.equals(HOOK_PROXY))
                    return ((String) annotation.values.get(1)).replace('.', '/');
        return orElse;
    }
}
