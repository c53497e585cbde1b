package com.BELREZO.KASMLib;

import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

/**
 * A class transformer that hands each class to its work methods as a ClassNode: workClass, then
 * workInterface per interface, then workInstNode per field, method and type instruction. The class
 * is written again only when the work methods counted changes.
 */
public abstract class KASMWorker implements IClassTransformer, Opcodes {
    /**
     * Dotted name of the class being worked on.
     */
    public String transformedClassName;
    public int changes;

    /**
     * Returning true ends the work on this class.
     */
    public boolean workClass(ClassNode classNode) {
        return false;
    }

    /**
     * The interface may be replaced through the reference; returning true drops it.
     */
    public boolean workInterface(ClassNode classNode, AtomicReference<String> interfaceA) {
        return false;
    }

    /**
     * Returning true drops the instruction.
     */
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, FieldInsnNode fieldInsnNode) {
        return false;
    }

    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, MethodInsnNode methodInsnNode) {
        return false;
    }

    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, TypeInsnNode typeInsnNode) {
        return false;
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null)
            return null;
        // A class loaded while a work method runs comes back here: the outer class's state is kept.
        String outerClassName = transformedClassName;
        int outerChanges = changes;
        try {
            ClassNode classNode = new ClassNode();
            new ClassReader(basicClass).accept(classNode, 0);
            transformedClassName = transformedName;
            changes = 0;
            if (!workClass(classNode)) {
                work(classNode);
            }
            if (changes <= 0)
                return basicClass;
            ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            classNode.accept(classWriter);
            return classWriter.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return basicClass;
        } finally {
            transformedClassName = outerClassName;
            changes = outerChanges;
        }
    }

    private void work(ClassNode classNode) {
        if (classNode.interfaces != null) {
            for (ListIterator<String> it = classNode.interfaces.listIterator(); it.hasNext(); ) {
                AtomicReference<String> interfaceA = new AtomicReference<>(it.next());
                if (workInterface(classNode, interfaceA))
                    it.remove();
                else
                    it.set(interfaceA.get());
            }
        }
        for (MethodNode methodNode : classNode.methods) {
            for (AbstractInsnNode node : methodNode.instructions.toArray()) {
                boolean drop = false;
                if (node instanceof FieldInsnNode)
                    drop = workInstNode(classNode, methodNode, (FieldInsnNode) node);
                else if (node instanceof MethodInsnNode)
                    drop = workInstNode(classNode, methodNode, (MethodInsnNode) node);
                else if (node instanceof TypeInsnNode)
                    drop = workInstNode(classNode, methodNode, (TypeInsnNode) node);
                if (drop)
                    methodNode.instructions.remove(node);
            }
        }
    }
}
