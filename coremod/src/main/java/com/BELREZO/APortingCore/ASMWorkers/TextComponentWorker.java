/*
 * Redirects references from ITextComponent and TextComponentString to IChatComponent and
 * ChatComponentText. This covers implemented interface names, type instructions such as NEW or
 * CHECKCAST, and the owners and descriptors of field and method instructions. Each matching part
 * is rewritten by substring replacement and adds one to changes, so one field or method
 * instruction can count up to four changes.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

public class TextComponentWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    @Override
    public boolean workInterface(ClassNode classNode, AtomicReference<String> interfaceA) {
        String interfaceName = interfaceA.get();
        // Using contains instead of equals also catches nested names:
        // net/minecraft/util/text/ITextComponent$Inner becomes
        // net/minecraft/util/IChatComponent$Inner.
        if (interfaceName.contains("net/minecraft/util/text/ITextComponent")) {
            interfaceA.set(interfaceName.replace("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent"));
            changes++;
        }
        return false;
    }

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, TypeInsnNode typeInsnNode) {
        if (typeInsnNode.desc.contains("net/minecraft/util/text/TextComponentString")) {
            // For an array type such as [Lnet/minecraft/util/text/TextComponentString; only the
            // class part changes, giving [Lnet/minecraft/util/ChatComponentText;.
            typeInsnNode.desc = typeInsnNode.desc.replaceAll("net/minecraft/util/text/TextComponentString", "net/minecraft/util/ChatComponentText");
            changes++;
        }
        return false;
    }

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, FieldInsnNode fieldInsnNode) {
        // Descriptor and owner are checked separately: a field of type ITextComponent on any owner
        // gets its desc rewritten, and a field declared on ITextComponent gets its owner
        // rewritten.
        if (fieldInsnNode.desc.contains("net/minecraft/util/text/ITextComponent")) {
            fieldInsnNode.desc = fieldInsnNode.desc.replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
            changes++;
        }
        if (fieldInsnNode.owner.contains("net/minecraft/util/text/ITextComponent")) {
            fieldInsnNode.owner = fieldInsnNode.owner.replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
            changes++;
        }
        // The order of the two passes does not matter, because neither search string occurs inside
        // the other's text or replacement.
        if (fieldInsnNode.desc.contains("net/minecraft/util/text/TextComponentString")) {
            fieldInsnNode.desc = fieldInsnNode.desc.replaceAll("net/minecraft/util/text/TextComponentString", "net/minecraft/util/ChatComponentText");
            changes++;
        }
        if (fieldInsnNode.owner.contains("net/minecraft/util/text/TextComponentString")) {
            fieldInsnNode.owner = fieldInsnNode.owner.replaceAll("net/minecraft/util/text/TextComponentString", "net/minecraft/util/ChatComponentText");
            changes++;
        }
        return false;
    }

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, MethodInsnNode methodInsnNode) {
        // Only owner and desc are rewritten; the call keeps its original method name.
        if (methodInsnNode.owner.contains("net/minecraft/util/text/ITextComponent")) {
            methodInsnNode.owner = methodInsnNode.owner.replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
            changes++;
        }
        // A descriptor can mention both types:
        // (Lnet/minecraft/util/text/ITextComponent;)Lnet/minecraft/util/text/TextComponentString;
        // ends as (Lnet/minecraft/util/IChatComponent;)Lnet/minecraft/util/ChatComponentText; and
        // counts two changes.
        if (methodInsnNode.desc.contains("net/minecraft/util/text/ITextComponent")) {
            methodInsnNode.desc = methodInsnNode.desc.replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
            changes++;
        }
        if (methodInsnNode.owner.contains("net/minecraft/util/text/TextComponentString")) {
            methodInsnNode.owner = methodInsnNode.owner.replaceAll("net/minecraft/util/text/TextComponentString", "net/minecraft/util/ChatComponentText");
            changes++;
        }
        if (methodInsnNode.desc.contains("net/minecraft/util/text/TextComponentString")) {
            methodInsnNode.desc = methodInsnNode.desc.replaceAll("net/minecraft/util/text/TextComponentString", "net/minecraft/util/ChatComponentText");
            changes++;
        }
        return false;
    }
}
