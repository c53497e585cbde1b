/*
 * Reads each @Hook method of a container with ASM, finds its target by name, arguments and
 * staticness, and splices in a static call to the hook at the start, before every return, or as a
 * new body.
 */
package gloomyfolken.hooklib.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.objectweb.asm.util.Printer;

/**
 * Replacement of HookLib's hook (stubs/, own code): one @Hook method of a container, read from its
 * class file, and its injection into the target class.
 */
class AsmHook implements Opcodes {
    private static final String HOOK = "Lgloomyfolken/hooklib/asm/Hook;";

    final String targetClass;
    private final String hookClass;
    private final MethodNode hookMethod;
    private final Type[] hookArgs;
    private final Type hookReturn;
    private String targetMethod;
    boolean injectOnExit;
    private boolean createMethod, isStatic;
    private String returnCondition = "NEVER";
    private String superClass = "";
    private int access = ACC_PUBLIC;
    private List<String> preAsm = Collections.emptyList(), postAsm = Collections.emptyList();

    private AsmHook(String hookClass, MethodNode hookMethod) {
        this.hookClass = hookClass;
        this.hookMethod = hookMethod;
        hookArgs = Type.getArgumentTypes(hookMethod.desc);
        hookReturn = Type.getReturnType(hookMethod.desc);
        targetClass = hookArgs[0].getClassName();
        targetMethod = hookMethod.name;
    }

    static List<AsmHook> read(ClassReader reader) {
        ClassNode container = new ClassNode();
        reader.accept(container, ClassReader.SKIP_CODE);
        List<AsmHook> hooks = new ArrayList<>();
        for (MethodNode method : container.methods) {
            List<AnnotationNode> annotations = new ArrayList<>();
            if (method.visibleAnnotations != null) annotations.addAll(method.visibleAnnotations);
            if (method.invisibleAnnotations != null) annotations.addAll(method.invisibleAnnotations);
            for (AnnotationNode annotation : annotations) {
                if (annotation.desc.equals(HOOK)) {
                    hooks.add(new AsmHook(container.name, method).with(annotation.values));
                }
            }
        }
        return hooks;
    }

    @SuppressWarnings("unchecked")
    private AsmHook with(List<Object> values) {
        for (int i = 0; values != null && i < values.size(); i += 2) {
            Object value = values.get(i + 1);
            switch ((String) values.get(i)) {
                case "targetMethod": if (!((String) value).isEmpty()) targetMethod = (String) value; break;
                case "createMethod": createMethod = (Boolean) value; break;
                case "injectOnExit": injectOnExit = (Boolean) value; break;
                case "isStatic": isStatic = (Boolean) value; break;
                // ASM stores an enum value as its descriptor and constant name, so index 1 holds
                // the name.
                case "returnCondition": returnCondition = ((String[]) value)[1]; break;
                case "superClass": superClass = (String) value; break;
                case "access": access = (Integer) value; break;
                case "arbitraryPreAsmText": preAsm = (List<String>) value; break;
                case "arbitraryPostAsmText": postAsm = (List<String>) value; break;
            }
        }
        return this;
    }

    /**
     * Injects into the target method, or creates it; an abstract target is given the created body.
     * False when there is nothing to change.
     */
    boolean apply(ClassNode classNode) {
        StringBuilder args = new StringBuilder("(");
        for (int i = 1; i < hookArgs.length; i++) args.append(hookArgs[i].getDescriptor());
        args.append(')');
        String createdDesc = args + hookReturn.getDescriptor();
        boolean staticTarget = isStatic || targetMethod.equals("<clinit>");
        MethodNode target = null;
        for (MethodNode method : classNode.methods) {
            boolean sameDesc = createMethod ? method.desc.equals(createdDesc) : method.desc.startsWith(args.toString());
            // When several methods qualify, the last one wins.
            if (method.name.equals(targetMethod) && sameDesc && ((method.access & ACC_STATIC) != 0) == staticTarget) target = method;
        }
        if (target == null) {
            if (!createMethod) return false;
            target = new MethodNode(access | (isStatic ? ACC_STATIC : 0), targetMethod, createdDesc, null, null);
            classNode.methods.add(target);
            createBody(classNode, target);
        } else if ((target.access & ACC_ABSTRACT) != 0) {
            target.access &= ~ACC_ABSTRACT;
            createBody(classNode, target);
        } else if (injectOnExit) {
            for (AbstractInsnNode insn : target.instructions.toArray()) {
                if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) {
                    InsnList call = call(target);
                    if (hookReturn.getSize() > 0) call.add(new InsnNode(hookReturn.getSize() == 2 ? POP2 : POP));
                    target.instructions.insertBefore(insn, call);
                }
            }
        } else {
            InsnList call = call(target);
            if (returnCondition.equals("ALWAYS")) {
                call.add(new InsnNode(Type.getReturnType(target.desc).getOpcode(IRETURN)));
            } else if (returnCondition.equals("ON_TRUE")) {
                LabelNode proceed = new LabelNode();
                // A zero result jumps on; nonzero returns from the target with no value.
                call.add(new JumpInsnNode(IFEQ, proceed));
                call.add(new InsnNode(RETURN));
                call.add(proceed);
                call.add(new FrameNode(F_SAME, 0, null, 0, null));
            } else if (hookReturn.getSize() > 0) {
                call.add(new InsnNode(hookReturn.getSize() == 2 ? POP2 : POP));
            }
            AbstractInsnNode superCall = target.name.equals("<init>") ? superCall(classNode, target) : null;
            if (superCall != null) target.instructions.insert(superCall, call);
            else target.instructions.insert(call);
        }
        return true;
    }

    /**
     * A created method's body: a constructor first calls its superclass's, then the hook's result is
     * returned.
     */
    private void createBody(ClassNode classNode, MethodNode method) {
        if (method.name.equals("<init>")) {
            String[] parts = (superClass.isEmpty() ? classNode.superName : superClass).split("\\.");
            method.instructions.add(new VarInsnNode(ALOAD, 0));
            // Pairs of opcode and local follow the owner; a plain owner gives a no-argument call.
            for (int i = 1; i + 1 < parts.length; i += 2) {
                method.instructions.add(new VarInsnNode(Integer.parseInt(parts[i]), Integer.parseInt(parts[i + 1])));
            }
            String desc = parts.length > 1 ? parts[parts.length - 1] : "()V";
            method.instructions.add(new MethodInsnNode(INVOKESPECIAL, parts[0], "<init>", desc, false));
        }
        method.instructions.add(call(method));
        method.instructions.add(new InsnNode(hookReturn.getOpcode(IRETURN)));
    }

    private static AbstractInsnNode superCall(ClassNode classNode, MethodNode constructor) {
        for (AbstractInsnNode insn : constructor.instructions.toArray()) {
            if (insn.getOpcode() == INVOKESPECIAL && ((MethodInsnNode) insn).name.equals("<init>")
                    && (((MethodInsnNode) insn).owner.equals(classNode.superName) || ((MethodInsnNode) insn).owner.equals(classNode.name))) {
                return insn;
            }
        }
        return null;
    }

    /**
     * The pre asm text, the hook called with the target's this (null when static) and arguments,
     * then the post asm text.
     */
    private InsnList call(MethodNode target) {
        InsnList list = new InsnList();
        for (String line : preAsm) list.add(parse(line));
        boolean staticTarget = (target.access & ACC_STATIC) != 0;
        list.add(staticTarget ? new InsnNode(ACONST_NULL) : new VarInsnNode(ALOAD, 0));
        // Locals start after this, or at 0 when static; long and double take two slots, so (int,
        // long, Object) load 1, 2 and 4.
        int local = staticTarget ? 0 : 1;
        for (int i = 1; i < hookArgs.length; i++) {
            list.add(new VarInsnNode(hookArgs[i].getOpcode(ILOAD), local));
            local += hookArgs[i].getSize();
        }
        list.add(new MethodInsnNode(INVOKESTATIC, hookClass, hookMethod.name, hookMethod.desc, false));
        for (String line : postAsm) list.add(parse(line));
        return list;
    }

    /**
     * One instruction in ASM's text form, such as "ALOAD 1" or "GETSTATIC owner name desc".
     */
    private static AbstractInsnNode parse(String line) {
        String[] words = line.trim().split("\\s+");
        // The opcode is the mnemonic's index in Printer.OPCODES.
        int opcode = Arrays.asList(Printer.OPCODES).indexOf(words[0]);
        if (opcode < 0) throw new IllegalArgumentException("Unknown instruction " + line);
        if (opcode >= GETSTATIC && opcode <= PUTFIELD) return new FieldInsnNode(opcode, words[1], words[2], words[3]);
        if (opcode >= INVOKEVIRTUAL && opcode <= INVOKEINTERFACE) return new MethodInsnNode(opcode, words[1], words[2], words[3], opcode == INVOKEINTERFACE);
        if (opcode == NEW || opcode == ANEWARRAY || opcode == CHECKCAST || opcode == INSTANCEOF) return new TypeInsnNode(opcode, words[1]);
        if (opcode == BIPUSH || opcode == SIPUSH) return new IntInsnNode(opcode, Integer.parseInt(words[1]));
        // Any other operand is read as a local index, as in "ALOAD 1".
        if (words.length > 1) return new VarInsnNode(opcode, Integer.parseInt(words[1]));
        return new InsnNode(opcode);
    }
}
