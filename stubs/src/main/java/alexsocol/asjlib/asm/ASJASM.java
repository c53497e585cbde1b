package alexsocol.asjlib.asm;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

/**
 * Replacement of ASJLib's field hook transformer (stubs/, own code): adds each registered
 * container's @HookField fields (name, type, access) to their target class as it loads. A field
 * that the class already has is left as it is.
 */
public class ASJASM implements IClassTransformer {
    private static final Map<String, List<FieldNode>> fieldsByClass = new HashMap<>();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void registerFieldHookContainer(String className) {
            ClassNode container = new ClassNode();
            try (InputStream stream = ASJASM.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
                new ClassReader(stream).accept(container, ClassReader.SKIP_CODE);
            } catch (Exception e) {
                throw new IllegalArgumentException("No field hook container " + className, e);
            }
            for (FieldNode field : container.fields) {
                List<AnnotationNode> annotations = new ArrayList<>();
                if (field.visibleAnnotations != null) annotations.addAll(field.visibleAnnotations);
                if (field.invisibleAnnotations != null) annotations.addAll(field.invisibleAnnotations);
                for (AnnotationNode annotation : annotations) {
                    if (annotation.desc.equals("Lalexsocol/asjlib/asm/HookField;")) {
                        String target = (String) annotation.values.get(1);
                        if (!fieldsByClass.containsKey(target)) fieldsByClass.put(target, new ArrayList<FieldNode>());
                        fieldsByClass.get(target).add(new FieldNode(field.access, field.name, field.desc, field.signature, null));
                    }
                }
            }
        }
    }

    @Override
    public byte[] transform(String name, String transformedName, final byte[] basicClass) {
        final List<FieldNode> fields = fieldsByClass.get(transformedName);
        if (basicClass == null || fields == null) {
            return basicClass;
        }
        ClassReader reader = new ClassReader(basicClass);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM5, writer) {
            private final Set<String> present = new HashSet<>();

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                present.add(name + desc);
                return super.visitField(access, name, desc, signature, value);
            }

            @Override
            public void visitEnd() {
                for (FieldNode field : fields) {
                    if (present.add(field.name + field.desc)) {
                        super.visitField(field.access, field.name, field.desc, field.signature, null).visitEnd();
                    }
                }
                super.visitEnd();
            }
        }, 0);
        return writer.toByteArray();
    }
}
