/*
 * When the class being transformed is GuiScreenEvent, this adds KeyboardInputEvent and
 * MouseInputEvent to its InnerClasses attribute as public static nested classes. Both records
 * count as a single change.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import java.util.ArrayList;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InnerClassNode;

public class GuiScreenEventWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();
    private static final String TARGET = "net.minecraftforge.client.event.GuiScreenEvent";
    /**
     * TARGET matches the dotted transformedClassName, while InnerClassNode entries need this
     * slash-separated internal form.
     */
    private static final String TARGET_INTERNAL = "net/minecraftforge/client/event/GuiScreenEvent";

    @Override
    public boolean workClass(ClassNode classNode) {
        if (TARGET.equals(transformedClassName)) {
            if (classNode.innerClasses == null)
                classNode.innerClasses = new ArrayList<>();
            // Existing entries are not checked, so each pass over the class appends both records
            // again.
            classNode.innerClasses.add(
                    new InnerClassNode(TARGET_INTERNAL + "$KeyboardInputEvent",
                            TARGET_INTERNAL, "KeyboardInputEvent", ACC_PUBLIC | ACC_STATIC));
            classNode.innerClasses.add(
                    new InnerClassNode(TARGET_INTERNAL + "$MouseInputEvent",
                            TARGET_INTERNAL, "MouseInputEvent", ACC_PUBLIC | ACC_STATIC));
            changes++;
        }
        return false;
    }
}
