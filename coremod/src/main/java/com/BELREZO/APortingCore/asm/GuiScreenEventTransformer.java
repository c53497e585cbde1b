/*
 * Renames six nested GuiScreenEvent input-event types, the keyboard and mouse events and their Pre
 * and Post types, to fsigning-prefixed names in every loaded class through a
 * RemappingClassAdapter. For GuiScreenEvent itself it also appends InnerClasses entries declaring
 * the renamed KeyboardInputEvent and MouseInputEvent as public static members of the original
 * class. Errors print the stack trace and return the original bytes.
 */
package com.BELREZO.APortingCore.asm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.SimpleRemapper;

public class GuiScreenEventTransformer implements IClassTransformer {

    private static final String GUI_EVENT = "net.minecraftforge.client.event.GuiScreenEvent";
    private static final String GUI_EVENT_INTERNAL = "net/minecraftforge/client/event/GuiScreenEvent";
    private static final String GUI_EVENT_NEW_INTERNAL = "fsigning/net/minecraftforge/client/event/GuiScreenEvent";

    private static final SimpleRemapper REMAPPER;

    static {
        // Pre and Post are listed on their own because SimpleRemapper matches whole names, not
        // prefixes; mapping only the outer event would leave GuiScreenEvent$KeyboardInputEvent$Pre
        // untouched.
        Map<String, String> map = new HashMap<String, String>();
        map.put("net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent");
        map.put("net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent$Pre", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent$Pre");
        map.put("net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent$Post", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$KeyboardInputEvent$Post");
        map.put("net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent");
        map.put("net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent$Pre", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent$Pre");
        map.put("net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent$Post", "fsigning/net/minecraftforge/client/event/GuiScreenEvent$MouseInputEvent$Post");
        REMAPPER = new SimpleRemapper(map);
    }

    @Override
    public byte[] transform(String name, final String transformedName, byte[] basicClass) {
        if (basicClass == null) {
            return null;
        }
        try {
            ClassReader cr = new ClassReader(basicClass);
            ClassWriter cw = new ClassWriter(cr, 0);
            // Downstream of the remapper, so entries it adds through super reach the writer
            // without being renamed.
            ClassVisitor patch = new ClassVisitor(Opcodes.ASM5, cw) {
                @Override
                public void visitEnd() {
                    // transformedName is dotted, hence GUI_EVENT; only this class receives the
                    // entries, while every other class just has its references renamed.
                    if (GUI_EVENT.equals(transformedName)) {
                        // Entries are added for the two directly nested events only; their Pre and
                        // Post types get none here, as their outer class is the renamed event, not
                        // GuiScreenEvent.
                        super.visitInnerClass(GUI_EVENT_NEW_INTERNAL + '$' + "KeyboardInputEvent", GUI_EVENT_INTERNAL, "KeyboardInputEvent", Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC);
                        super.visitInnerClass(GUI_EVENT_NEW_INTERNAL + '$' + "MouseInputEvent", GUI_EVENT_INTERNAL, "MouseInputEvent", Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC);
                    }
                    // Stays after the additions because a ClassVisitor takes visitInnerClass calls
                    // only before visitEnd.
                    super.visitEnd();
                }
            };
            ClassVisitor visitor = new RemappingClassAdapter(patch, REMAPPER);
            cr.accept(visitor, ClassReader.EXPAND_FRAMES);
            return cw.toByteArray();
        } catch (Throwable t) {
            // The class then loads with its original bytes, without the renaming.
            t.printStackTrace();
            return basicClass;
        }
    }
}
