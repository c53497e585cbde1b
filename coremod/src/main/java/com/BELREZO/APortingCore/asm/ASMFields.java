/*
 * For the class whose transformed name is net.minecraft.client.renderer.WorldRenderer, the
 * superclass is set to VertexBuffer. For every class, the field descriptors and generic signatures
 * are moved from net/minecraftforge/fml to cpw/mods/fml. The class is written back only when
 * something changed, and on any exception the original bytes are returned.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

public class ASMFields implements IClassTransformer
{
 public byte[] transform(String name, String transformedName, byte[] basicClass)
 {
try
	{
		if(basicClass == null)
			return basicClass;

		ClassReader classReader = new ClassReader(basicClass);
ClassNode classNode = new ClassNode();
classReader.accept(classNode, 0);
ClassWriter classWriterr = new ClassWriter(classReader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);

		int changes = 0;
				
					
					// The match uses the transformed name, not the raw name. The casts from
					// WorldRenderer to VertexBuffer in WorldRendererHook depend on this
					// superclass.
					if(transformedName.equals("net.minecraft.client.renderer.WorldRenderer"))
					{
					classNode.superName = "net/minecraft/client/renderer/VertexBuffer";
					changes++;
					}
					
				if(classNode.fields != null)
for (int i = 0; i < classNode.fields.size(); i++)
{
  FieldNode fieldNode = classNode.fields.get(i);
  if(fieldNode.desc.contains("net/minecraftforge/fml")) { 
// For example, "Lnet/minecraftforge/fml/common/eventhandler/EventBus;" becomes
// "Lcpw/mods/fml/common/eventhandler/EventBus;".
fieldNode.desc = fieldNode.desc.replace("net/minecraftforge/fml", "cpw/mods/fml");  
changes++;}
  // Non-generic fields have a null signature, so the check skips them.
  if((fieldNode.signature != null) && fieldNode.signature.contains("net/minecraftforge/fml")) { 
fieldNode.signature = fieldNode.signature.replace("net/minecraftforge/fml", "cpw/mods/fml");  
changes++;
}
}

if(changes <= 0)
return basicClass;
classNode.accept(classWriterr);
return classWriterr.toByteArray();
	}
	catch(Exception e)
	{
		e.printStackTrace();
		return basicClass;
	}
 }
}
