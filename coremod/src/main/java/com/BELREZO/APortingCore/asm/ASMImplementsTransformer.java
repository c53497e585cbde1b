/*
 * Moves a class's implemented interface names from the net/minecraftforge/fml package to
 * cpw/mods/fml, leaving the superclass, members and code alone. The class is parsed into a tree,
 * edited in place, and reserialized only if at least one interface changed; otherwise, or on any
 * exception, the original bytes are returned.
 */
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

		ClassReader classReader = new ClassReader(basicClass);
ClassNode classNode = new ClassNode();
classReader.accept(classNode, 0);
ClassWriter classWriterr = new ClassWriter(classReader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);

		int changes = 0;

				
		if(classNode.interfaces != null)
		{
			for(int q = 0; q < classNode.interfaces.size(); q ++)
			{
			// Each interface naming the old FML package is moved to cpw/mods/fml, and every entry
			// keeps its position.
			if(classNode.interfaces.get(q).contains("net/minecraftforge/fml"))
			{
			String interfaceName = classNode.interfaces.get(q);
			// replace is literal, so net/minecraftforge/fml/common/X becomes
			// cpw/mods/fml/common/X.
			interfaceName = interfaceName.replace("net/minecraftforge/fml", "cpw/mods/fml");
			classNode.interfaces.set(q, interfaceName);
			changes++;
			}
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
