/*
 * Patches the death-update method of EntityLivingBase so the experience value it computes passes
 * through a static hook before use. The class is parsed into a tree, and the first method named
 * onDeathUpdate or aF is taken. After the first matching virtual call, a load of this and an
 * INVOKESTATIC to EntityLivingBaseHook.getExperienceDropHook are inserted. Other classes, empty
 * input or any failure return the bytes unchanged.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class EntityLivingBaseTransformer implements IClassTransformer {

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null || basicClass.length == 0) {
            return basicClass;
        }

        if (!transformedName.equals("net.minecraft.entity.EntityLivingBase")) {
            return basicClass;
        }

        try {
            ClassReader cr = new ClassReader(basicClass);
            ClassWriter cw = new ClassWriter(0);
            ClassNode cn = new ClassNode();
            cr.accept(cn, ClassReader.SKIP_FRAMES);

            // get() throws when no method matches; the catch below then returns the original
            // bytes.
            MethodNode mn = cn.methods.stream()
                    .filter(m -> m.name.equals("onDeathUpdate") || m.name.equals("aF"))
                    .findFirst()
                    .get();

            for (int i = 0; i < mn.instructions.size(); i++) {
                AbstractInsnNode insn = mn.instructions.get(i);

                if (!(insn instanceof MethodInsnNode)) {
                    continue;
                }

                MethodInsnNode minsn = (MethodInsnNode) insn;
                // Matches getExperiencePoints, or a call named e whose descriptor ends in I.
                if (minsn.getOpcode() == Opcodes.INVOKEVIRTUAL &&
                        (minsn.name.equals("getExperiencePoints") ||
                                (minsn.name.equals("e") && minsn.desc.endsWith("I")))) {

                    // After the call its int result is on the stack; pushing this and then
                    // invoking the hook, whose descriptor is (ILEntityLivingBase;)I, consumes both
                    // and leaves the hook's int in its place for the code that follows.
                    VarInsnNode loadThis = new VarInsnNode(Opcodes.ALOAD, 0);
                    // insert places a node right after the given one, so inserting the hook after
                    // loadThis gives the order call, ALOAD 0, hook.
                    mn.instructions.insert(minsn, loadThis);

                    MethodInsnNode hookCall = new MethodInsnNode(
                            Opcodes.INVOKESTATIC,
                            "com/BELREZO/APortingCore/Hooks/EntityLivingBaseHook",
                            "getExperienceDropHook",
                            "(ILnet/minecraft/entity/EntityLivingBase;)I",
                            false
                    );
                    mn.instructions.insert(loadThis, hookCall);
                    // Only the first matching call is patched.
                    break;
                }
            }

            cn.accept(cw);
            return cw.toByteArray();

        } catch (Throwable t) {
            return basicClass;
        }
    }
}
