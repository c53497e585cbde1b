/*
 * Inside WorldRenderer's constructors, redirects the parent constructor call from java/lang/Object
 * to VertexBuffer, matching the superclass swap that ExtendsImplementsChangerWorker makes for the
 * same class.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class WorldRendererWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, MethodInsnNode methodInsnNode) {
        // Only Object.<init> calls made from an <init> method are changed; a constructor that
        // delegates with this(...) calls WorldRenderer.<init> instead and is left untouched.
        if (transformedClassName.equals("net.minecraft.client.renderer.WorldRenderer") && methodNode.name.equals("<init>") && methodInsnNode.name.equals("<init>") && methodInsnNode.owner.equals("java/lang/Object")) {
            methodInsnNode.owner = "net/minecraft/client/renderer/VertexBuffer";
            changes++;
        }
        return false;
    }
}
