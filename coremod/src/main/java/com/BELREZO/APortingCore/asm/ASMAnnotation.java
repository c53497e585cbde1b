package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class ASMAnnotation implements IClassTransformer
{
		
	   	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		try
		{
			
			// A null buffer means no class bytes were found, so it is passed through.
			if (basicClass == null)
				return basicClass;
			
			ClassReader classReader = new ClassReader(basicClass);
			ClassNode classNode = new ClassNode();
			classReader.accept(classNode, 0);
			MethodNode methodNode = null;
			// Flags 3 are COMPUTE_MAXS and COMPUTE_FRAMES. Passing the reader lets unchanged parts
			// be copied.
			ClassWriter classWriterr = new ClassWriter(classReader, 3);
			AnnotationNode anm = null;
			int b = 0;
			int changes = 0;
			int anoc = 0;
			
			if(classNode.methods == null) return basicClass;
			
			for (MethodNode iteratator : classNode.methods)
			{
				if(iteratator == null) continue;
				// Only methods with runtime-visible annotations are examined.
				if(iteratator.visibleAnnotations == null) continue;
					methodNode = iteratator;
				anoc = iteratator.visibleAnnotations.size();
				for(b = 0; b < anoc; b ++)
				{
					anm = (AnnotationNode)iteratator.visibleAnnotations.get(b);
					if(anm == null) continue;
					if(anm.desc == null) continue;
							if(anm.desc.equals("Lnet/minecraftforge/fml/common/eventhandler/SubscribeEvent;"))
							{
							}
							// Retarget EventBus references inside @Mod.EventHandler methods
							if(anm.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventHandler;"))
							{
								// This check must run before the descriptor rewrite below, which
								// renames this same annotation.
								if(methodNode.instructions != null)
								{
									for(int c = 0; c < methodNode.instructions.size(); c ++)
									{
										// The instruction kind is detected from toString, which
										// carries the node's class name.
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.LabelNode"))
										{
											LabelNode s = (LabelNode)methodNode.instructions.get(c);
											
										}
										
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.LineNumberNode"))
										{
											LineNumberNode s = (LineNumberNode)methodNode.instructions.get(c);
											
										}
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.FieldInsnNode"))
										{
											FieldInsnNode s = (FieldInsnNode)methodNode.instructions.get(c);
											// Only fields typed as the Forge EventBus are retyped.
											if(s.desc.equals("Lnet/minecraftforge/fml/common/eventhandler/EventBus;"))
											{
                                   s.desc = "Lcpw/mods/fml/common/eventhandler/EventBus;";
                               changes ++;
                             }
											
										}
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.VarInsnNode"))
										{
											VarInsnNode s = (VarInsnNode)methodNode.instructions.get(c);
											
										}
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.MethodInsnNode"))
										{
											MethodInsnNode s = (MethodInsnNode)methodNode.instructions.get(c);
							      if(s.owner.equals("net/minecraftforge/fml/common/eventhandler/EventBus"))
							      {
                            s.owner = "cpw/mods/fml/common/eventhandler/EventBus";
                               changes ++;
                             }
											
										}
										if(methodNode.instructions.get(c).toString().contains("org.objectweb.asm.tree.InsnNode"))
										{
											InsnNode s = (InsnNode)methodNode.instructions.get(c);
											
										}
									}
								}
							}
							// Remap the annotation itself and any class names in its values
							if(anm.desc.contains("Lnet/minecraftforge/fml/"))
							{
							
								// Only the leading package is replaced. Annotation values
								// alternate name and value, and enum values are two-element String
								// arrays whose first entry is a descriptor.
								anm.desc = anm.desc.replace("Lnet/minecraftforge/fml", "Lcpw/mods/fml");
								if(anm.values != null)
                                for(Object aas : anm.values) {
                                if(aas instanceof String[])
                                      {
                                      String[] aa = (String[])aas;
                                for(int cg = 0; cg < aa.length; cg ++)
                                {
                                   if(aa[cg].contains("net/minecraftforge/fml")) {
                                   aa[cg] = aa[cg].replace("net/minecraftforge/fml", "cpw/mods/fml");
                                   changes ++;
                                   }
								}
								  }
                                }
								changes ++;
							}
				}
			}
			// With no changes, the original bytes are returned and the class is not reserialized.
			if(changes <= 0)
				return basicClass;
			classNode.accept(classWriterr);
			return classWriterr.toByteArray();
		}
		catch (Exception e)
		{
			// Any failure leaves the class exactly as loaded.
			e.printStackTrace();
			return basicClass;
		}
	}
	
}
