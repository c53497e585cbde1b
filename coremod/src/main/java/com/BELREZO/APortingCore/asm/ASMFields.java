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
			
			boolean debug = false;

		ClassReader classReader = new ClassReader(basicClass);
ClassNode classNode = new ClassNode();
classReader.accept(classNode, 0);
ClassWriter classWriterr = new ClassWriter(classReader,3);

		int b = 0;
				
					
					// This matches the transformed name and always counts as a change, so
					// WorldRenderer is always rewritten with VertexBuffer as superclass.
					// WorldRendererHook depends on this.
					if(transformedName.equals("net.minecraft.client.renderer.WorldRenderer"))
					{
					classNode.superName = "net/minecraft/client/renderer/VertexBuffer";
					b++;
					}
					
				if(classNode.fields != null)
for (int i = 0; i < classNode.fields.size(); i++)
{
  FieldNode iteratator = (FieldNode)classNode.fields.get(i);
  // Both the descriptor and the generic signature can mention the old package, so each is
  // rewritten on its own.
  if(iteratator.desc.contains("net/minecraftforge/fml")) { 
iteratator.desc = iteratator.desc.replace("net/minecraftforge/fml", "cpw/mods/fml");  
b++;}
  if((iteratator.signature != null) && iteratator.signature.contains("net/minecraftforge/fml")) { 
iteratator.signature = iteratator.signature.replace("net/minecraftforge/fml", "cpw/mods/fml");  
b++;
}
}

if(b <= 0)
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
