package gloomyfolken.hooklib.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

/**
 * Replacement of HookLib's transformer (stubs/, own code): applies each registered hook to its
 * target class as that class loads.
 */
public class PrimaryClassTransformer implements IClassTransformer {
    /**
     * Registered hooks by the dotted name of their target class.
     */
    static final Map<String, List<AsmHook>> hooksByClass = new HashMap<>();

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        List<AsmHook> hooks = hooksByClass.get(transformedName);
        if (basicClass == null || hooks == null) {
            return basicClass;
        }
        ClassNode classNode = new ClassNode();
        new ClassReader(basicClass).accept(classNode, 0);
        // Exit hooks first: they go before the target's own returns, not before those that a head
        // hook adds.
        boolean changed = false;
        for (AsmHook hook : hooks) {
            changed |= hook.injectOnExit && hook.apply(classNode);
        }
        for (AsmHook hook : hooks) {
            changed |= !hook.injectOnExit && hook.apply(classNode);
        }
        if (!changed) {
            return basicClass;
        }
        ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        classNode.accept(classWriter);
        return classWriter.toByteArray();
    }
}
