package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class GuiIngameWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, MethodInsnNode mni) {
        // Calls made inside a class whose name contains GuiIngameHook keep the original name.
        if (classNode.name.contains("GuiIngameHook")) return false;
        // The owner is not checked: any call with either name and descriptor (FZII)V is renamed,
        // but for a super call, which must reach the parent's own method and not the proxy.
        if (mni.getOpcode() != INVOKESPECIAL && (mni.name.equals("func_73830_a") || mni.name.equals("renderGameOverlay"))) {
            if (mni.desc.equals("(FZII)V")) {
                mni.name = "renderGameOverlay_callProxy";
                changes++;
            }
        }
        return false;
    }
}
