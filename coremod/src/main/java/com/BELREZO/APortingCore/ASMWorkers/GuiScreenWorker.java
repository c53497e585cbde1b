/*
 * Renames instance field accesses named field_146296_j or itemRender to itemRender_local when
 * Utils.isChildOf accepts the owner against GuiScreen. The owner, descriptor and opcode are kept,
 * so only the name changes.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.APortingCore.Tools.Utils;
import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class GuiScreenWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    @Override
    public boolean workInstNode(ClassNode classNode, MethodNode methodNode, FieldInsnNode node) {
        // Either spelling of the field name triggers the same rename.
        if (node.name.equals("field_146296_j")|| node.name.equals("itemRender")) {
            // static accesses are left untouched
            if (node.getOpcode() == PUTSTATIC || node.getOpcode() == GETSTATIC) {
                return false;
            }
            // Accesses to a field of the same name on an owner that is not accepted keep their
            // original name.
            if (!Utils.isChildOf(node.owner, "net/minecraft/client/gui/GuiScreen")) {
                return false;
            }
            node.name = "itemRender_local";
            changes++;
        }
        return false;
    }
}
