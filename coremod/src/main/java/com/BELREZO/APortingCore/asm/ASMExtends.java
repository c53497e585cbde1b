package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InnerClassNode;

public class ASMExtends implements IClassTransformer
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
if(classNode.innerClasses != null)
for ( InnerClassNode iteratator : classNode.innerClasses)
{
// replaceAll takes a regex, but these patterns hold only letters and slashes, so they match
// literally.
if(iteratator.outerName != null && iteratator.outerName.contains("net/minecraftforge/fml")) {iteratator.outerName = iteratator.outerName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");b ++;}
if(iteratator.name != null && iteratator.name.contains("net/minecraftforge/fml")) {iteratator.name = iteratator.name.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");b ++;}
if(iteratator.innerName != null && iteratator.innerName.contains("net/minecraftforge/fml")) {iteratator.innerName = iteratator.innerName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");b ++;}
}

// superName is null only for java/lang/Object. The resulting exception is caught and the original
// bytes are returned.
if(classNode.superName.contains("net/minecraftforge/fml")) {classNode.superName = classNode.superName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");b ++;}
				
		// Interfaces get a different mapping: ITextComponent becomes IChatComponent rather than a
		// package move.
		if(classNode.interfaces != null)
			for(int a = 0; a < classNode.interfaces.size(); a++)
				if(((String)classNode.interfaces.get(a)).contains("net/minecraft/util/text/ITextComponent")) 
{String intr = ((String)classNode.interfaces.get(a)).replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
classNode.interfaces.set(a, intr);
b++;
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
