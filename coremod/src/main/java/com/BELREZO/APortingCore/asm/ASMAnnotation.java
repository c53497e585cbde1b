/*
 * Moves method annotations and some references in a class from the net/minecraftforge/fml package
 * to cpw/mods/fml. The class is parsed into a tree and each runtime-visible method annotation is
 * examined. For methods annotated Mod$EventHandler, field types and method owners that name the
 * Forge EventBus are retargeted in the method body. Any annotation whose descriptor lies under
 * net/minecraftforge/fml has its descriptor and enum-style values renamed. The tree is serialized
 * again only when the change counter is positive. Any exception prints a stack trace and yields
 * the original bytes.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class ASMAnnotation implements IClassTransformer
{
		
	   	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		try
		{
			
			// Null input is returned as is, before ClassReader could fail on it.
			if (basicClass == null)
				return basicClass;
			
			ClassReader classReader = new ClassReader(basicClass);
			ClassNode classNode = new ClassNode();
			// Flags 0 reads the whole class, code included, so the instruction lists below are
			// populated.
			classReader.accept(classNode, 0);
			// Passing the reader lets unchanged parts be copied.
			ClassWriter classWriterr = new ClassWriter(classReader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
			AnnotationNode anm = null;
			int b = 0;
			int changes = 0;
			int annotationCount = 0;
			
			if(classNode.methods == null) return basicClass;
			
			for (MethodNode methodNode : classNode.methods)
			{
				if(methodNode == null) continue;
				if(methodNode.visibleAnnotations == null) continue;
				// The size is read once per method, which holds because the loop only edits
				// annotations and never adds or removes them.
				annotationCount = methodNode.visibleAnnotations.size();
				for(b = 0; b < annotationCount; b ++)
				{
					anm = methodNode.visibleAnnotations.get(b);
					if(anm == null) continue;
					if(anm.desc == null) continue;
							// Retarget EventBus references inside @Mod.EventHandler methods
							if(anm.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventHandler;"))
							{
								// This check must run before the descriptor rewrite below, which
								// renames this same anm.
								if(methodNode.instructions != null)
								{
									for(int c = 0; c < methodNode.instructions.size(); c ++)
									{
										// The node type is recognised by its toString text
										// containing the class name, and only then is it cast.
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.FieldInsnNode"))
										{
											FieldInsnNode fieldInsn = (FieldInsnNode)methodNode.instructions.get(c);
											// Only the descriptor changes; the field's owner and
											// name are kept.
											if(fieldInsn.desc.equals("Lnet/minecraftforge/fml/common/eventhandler/EventBus;"))
											{
                                   fieldInsn.desc = "Lcpw/mods/fml/common/eventhandler/EventBus;";
                               changes ++;
                             }
											
										}
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.MethodInsnNode"))
										{
											MethodInsnNode methodInsn = (MethodInsnNode)methodNode.instructions.get(c);
							      // The call keeps its name and descriptor, and only the owner
							      // class is switched.
							      if(methodInsn.owner.equals("net/minecraftforge/fml/common/eventhandler/EventBus"))
							      {
                            methodInsn.owner = "cpw/mods/fml/common/eventhandler/EventBus";
                               changes ++;
                             }
											
										}
									}
								}
							}
							// Remap the annotation itself and any class names in its values
							if(anm.desc.contains("Lnet/minecraftforge/fml/"))
							{
							
								// For example, "Lnet/minecraftforge/fml/common/Mod$EventHandler;"
								// becomes "Lcpw/mods/fml/common/Mod$EventHandler;".
								anm.desc = anm.desc.replace("Lnet/minecraftforge/fml", "Lcpw/mods/fml");
								if(anm.values != null)
                                for(Object value : anm.values) {
                                // ASM keeps enum annotation values as a two-string array of type
                                // descriptor and constant name. Value names are plain Strings, so
                                // they never match here. The array is edited in place.
                                if(value instanceof String[])
                                      {
                                      String[] enumValue = (String[])value;
                                for(int i = 0; i < enumValue.length; i ++)
                                {
                                   if(enumValue[i].contains("net/minecraftforge/fml")) {
                                   enumValue[i] = enumValue[i].replace("net/minecraftforge/fml", "cpw/mods/fml");
                                   changes ++;
                                   }
								}
								  }
                                }
								// The descriptor rename counts as a change even when no value was
								// rewritten.
								changes ++;
							}
				}
			}
			// Classes with no change keep their original bytes, which skips serializing them
			// again.
			if(changes <= 0)
				return basicClass;
			classNode.accept(classWriterr);
			return classWriterr.toByteArray();
		}
		catch (Exception e)
		{
			// Any failure in parsing or writing leaves the class exactly as loaded.
			e.printStackTrace();
			return basicClass;
		}
	}
	
}
