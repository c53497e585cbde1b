/*
 * Rewrites field accesses on the Minecraft client class whose type mentions EntityPlayerSP so that
 * their descriptor names EntityClientPlayerMP instead, counting each rewrite.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class GeneralWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, FieldInsnNode fieldInsnNode) {
        if (fieldInsnNode.owner.contains("net/minecraft/client/Minecraft") && fieldInsnNode.desc.contains("net/minecraft/client/entity/EntityPlayerSP")) {
            // Every occurrence in the descriptor is swapped, e.g.
            // Lnet/minecraft/client/entity/EntityPlayerSP; becomes
            // Lnet/minecraft/client/entity/EntityClientPlayerMP;; the field name and owner stay as
            // they are.
            fieldInsnNode.desc = fieldInsnNode.desc.replaceAll("net/minecraft/client/entity/EntityPlayerSP", "net/minecraft/client/entity/EntityClientPlayerMP");
            changes++;
        }
        return false;
    }
}
