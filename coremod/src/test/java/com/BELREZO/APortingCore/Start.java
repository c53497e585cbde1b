package com.BELREZO.APortingCore;

import java.io.File;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.launchwrapper.Launch;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Runs mods through the stand-in launcher, as the README's start command does, and reaches the
 * members that only the coremod's hooks create.
 */
public class Start {
    private static Path generated;

    /**
     * Starts the launcher with these mod classes; a failure inside a mod comes out as it was thrown.
     */
    public static void run(Class<?>... mods) throws Throwable {
        String[] names = new String[mods.length];
        for (int i = 0; i < mods.length; i++) names[i] = mods[i].getName();
        try {
            Launch.main(names);
        } catch (InvocationTargetException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof AssertionError)) cause = cause.getCause();
            throw cause;
        }
    }

    /**
     * Calls the public method of this name that takes these arguments; a Class target calls a
     * static one.
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Object... args) throws Throwable {
        Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            boolean fits = method.getName().equals(name) && params.length == args.length;
            for (int i = 0; fits && i < params.length; i++)
                fits = args[i] == null ? !params[i].isPrimitive() : MethodType.methodType(params[i]).wrap().returnType().isInstance(args[i]);
            if (fits) {
                try {
                    return (T) method.invoke(target instanceof Class ? null : target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }

    /**
     * Writes a class that javac cannot: it extends superName, implements the interfaces, and its
     * public static Object get(Object) runs body and returns what it leaves. The class path of the
     * next start holds it.
     */
    public static void generate(String name, String superName, String[] interfaces, Consumer<MethodVisitor> body) throws Exception {
        if (generated == null) {
            generated = Files.createTempDirectory("apc-generated");
            System.setProperty("java.class.path", System.getProperty("java.class.path") + File.pathSeparator + generated);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name, null, superName, interfaces);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        MethodVisitor get = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "get", "(Ljava/lang/Object;)Ljava/lang/Object;", null, null);
        body.accept(get);
        get.visitInsn(Opcodes.ARETURN);
        get.visitMaxs(0, 0);
        Path file = generated.resolve(name + ".class");
        Files.createDirectories(file.getParent());
        Files.write(file, writer.toByteArray());
    }
}
