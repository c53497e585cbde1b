/*
 * Holds static helpers for packet buffers, call-stack checks, vector copies and class-hierarchy
 * queries. The hierarchy check turns both names into slash form. It then walks superclasses by
 * reading class files through this class's loader with ASM. Each visited name is recorded in a
 * per-target positive or negative cache, so later queries stop at the first ancestor whose answer
 * is known.
 */
package com.BELREZO.APortingCore.Tools;

import com.BELREZO.APortingCore.APortingMarker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Vec3;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class Utils {
    public static byte[] buffer2Array(PacketBuffer buffer) {
        // Copies only up to the writer index, so the result holds the bytes written rather than
        // the backing array's full capacity.
        return Arrays.copyOf(buffer.array(), buffer.writerIndex());
    }

    public static boolean isCallFromAportedMod() {
        // True if any frame on the current thread's stack belongs to a class that APortingMarker
        // reports as marked.
        return Arrays.stream(Thread.currentThread().getStackTrace()).anyMatch(el -> APortingMarker.isMarked(el.getClassName()));
    }

    public static Vec3 cloneVec3(Vec3 vec) {
        return Vec3.func_72443_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /**
     * Strips leading array brackets and an L...; wrapper, then turns dots into slashes:
     * "[Ljava.lang.String;" skips '[' to index 1, drops 'L' and ';', and yields
     * "java/lang/String". Null or empty input is returned as given.
     */
    public static String toInternalSlashFormat(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        
        int start = 0;
        int end = name.length();
        
        while (start < end && name.charAt(start) == '[') {
            start++;
        }
        
        if (start < end && name.charAt(start) == 'L' && name.charAt(end - 1) == ';') {
            start++;
            end--;
        }
        
        String result = name.substring(start, end);
        if (result.indexOf('.') != -1) {
            result = result.replace('.', '/');
        }
        return result;
    }

    /**
     * Per target name, owners already known to descend from it (positive) or known not to
     * (negative).
     */
    private static final Map<String, Set<String>> positiveCache = new HashMap<>();
    private static final Map<String, Set<String>> negativeCache = new HashMap<>();

    public static boolean isChildOf(String owner, String target) {
        owner = toInternalSlashFormat(owner);
        target = toInternalSlashFormat(target);

        Set<String> pos = positiveCache.computeIfAbsent(target, k -> new HashSet<>());
        Set<String> neg = negativeCache.computeIfAbsent(target, k -> new HashSet<>());

        if (pos.contains(owner)) return true;
        if (neg.contains(owner)) return false;

        // Collects every name visited in this walk so the verdict can be cached for all of them at
        // once.
        List<String> chain = new ArrayList<>();
        try {
            ClassLoader cl = Utils.class.getClassLoader();
            String current = owner;

            while (current != null) {
                // A cached ancestor settles the answer for the whole chain walked so far.
                if (pos.contains(current)) {
                    pos.addAll(chain);
                    return true;
                }
                if (neg.contains(current)) {
                    neg.addAll(chain);
                    return false;
                }

                chain.add(current);

                // Checked before the Object/Enum stop, so a class counts as a child of itself and
                // every walked class counts as a child of "java/lang/Object".
                if (current.equals(target)) {
                    pos.addAll(chain);
                    return true;
                }

                // Only superclasses are followed, never interfaces, so an owner that merely
                // implements target ends here as false.
                if (current.equals("java/lang/Object") || current.equals("java/lang/Enum")) {
                    neg.addAll(chain);
                    return false;
                }

                try (InputStream stream = cl.getResourceAsStream(current + ".class")) {

                    // A class file the loader cannot find is treated as not a child.
                    if (stream == null) {
                        neg.addAll(chain);
                        return false;
                    }

                    ClassReader cr = new ClassReader(stream);
                    ClassNode node = new ClassNode();
                    cr.accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    current = node.superName;
                }
            }
        } catch (Exception e) {
            // Read or parse failures surface as unchecked exceptions.
            throw new RuntimeException(e);
        }

        // Reached when a class has no superclass name.
        neg.addAll(chain);
        return false;
    }

}
