/*
 * Rewrites the superclass and interface list of chosen classes, looked up by their dotted
 * transformedClassName in four static tables. workClass swaps in a replacement superclass and
 * appends any listed interfaces the class lacks. workInterface receives one interface name at a
 * time through an AtomicReference. It returns true for names listed for removal, and otherwise may
 * rewrite the name in place. Each real edit adds one to the inherited changes counter.
 */
package com.BELREZO.APortingCore.ASMWorkers;

import com.BELREZO.KASMLib.KASMWorker;
import com.BELREZO.KASMLib.util.KASMUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.objectweb.asm.tree.ClassNode;

public class ExtendsImplementsChangerWorker extends KASMWorker {
    public static KASMWorker inst = (KASMWorker) KASMUtil.inst();

    /**
     * Keys are dotted class names, matching transformedClassName; values are slash-separated
     * internal names written straight into superName.
     */
    public static HashMap<String, String> classesAndExtendReplace = new HashMap<>();

    public static HashMap<String, List<String>> classesAndInterfaces2Add = new HashMap<>();
    public static HashMap<String, List<String>> classesAndInterfaces2Remove = new HashMap<>();
    /**
     * Per class, maps an interface's internal name to its replacement; a null or empty replacement
     * leaves that interface unchanged.
     */
    public static HashMap<String, HashMap<String, String>> classesAndInterface2Replace = new HashMap<>();

    static {
        classesAndExtendReplace.put("net.minecraft.client.renderer.WorldRenderer", "net/minecraft/client/renderer/VertexBuffer");

        classesAndInterfaces2Add.put("net.minecraft.command.IEntitySelector", Arrays.asList("com/google/common/base/Predicate"));
    }

    @Override
    public boolean workClass(ClassNode classNode) {
        String newSuperClass = classesAndExtendReplace.get(transformedClassName);
        // An equal superclass is skipped, so a no-op does not count as a change.
        if (newSuperClass != null && !newSuperClass.equals(classNode.superName)) {
            classNode.superName = newSuperClass;
            changes++;
        }
        List<String> interfaces = classesAndInterfaces2Add.get(transformedClassName);
        if (interfaces != null && !interfaces.isEmpty()) {
            // Guards against a null list so appending below cannot fail.
            if (classNode.interfaces == null)
                classNode.interfaces = new ArrayList<>();

            for (String interfaceName : interfaces) {
                // Interfaces already present are skipped, so a class that already implements
                // com/google/common/base/Predicate gets no duplicate entry and no extra change.
                if (classNode.interfaces.contains(interfaceName))
                    continue;

                classNode.interfaces.add(interfaceName);
                changes++;
            }
        }

        return false;
    }

    @Override
    public boolean workInterface(ClassNode classNode, AtomicReference<String> interfaceA) {
        List<String> interfaces2Remove = classesAndInterfaces2Remove.get(transformedClassName);
        // Removal is checked before replacement and returns at once, so a name listed in both
        // tables is removed and never replaced.
        if (interfaces2Remove != null && interfaces2Remove.contains(interfaceA.get())) {
            changes++;
            return true;
        }
        HashMap<String, String> interface2Replace = classesAndInterface2Replace.get(transformedClassName);
        if (interface2Replace != null && interface2Replace.containsKey(interfaceA.get())) {
            String newValue = interface2Replace.get(interfaceA.get());
            if (newValue != null && !newValue.isEmpty()) {
                interfaceA.set(newValue);
                changes++;
            }
        }

        return false;
    }
}
