package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

public class ASMImplementsTransformer implements IClassTransformer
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
// Flags 3 recompute maxes and frames when the class is rewritten.
ClassWriter classWriterr = new ClassWriter(classReader,3);

		int b = 0;

				
		if(classNode.interfaces != null)
		{
			for(int q = 0; q < classNode.interfaces.size(); q ++)
			{
			// Each interface naming the old FML package is moved to cpw/mods/fml, and every entry
			// keeps its position.
			if(((String)classNode.interfaces.get(q)).contains("net/minecraftforge/fml"))
			{
			String normal = (String)classNode.interfaces.get(q);
			normal = normal.replace("net/minecraftforge/fml", "cpw/mods/fml");
			classNode.interfaces.set(q, normal);
			b++;
			}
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
