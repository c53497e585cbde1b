/*
 * Renames net/minecraftforge/fml to cpw/mods/fml in a class's inner-class entries and superclass
 * name. It also replaces any implemented ITextComponent interface with IChatComponent. Every
 * rewrite bumps a counter, and the class is written again only when that counter is positive. On
 * any exception the original bytes are returned.
 */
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

		ClassReader classReader = new ClassReader(basicClass);
ClassNode classNode = new ClassNode();
classReader.accept(classNode, 0);
ClassWriter classWriterr = new ClassWriter(classReader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);

		int changes = 0;
if(classNode.innerClasses != null)
for ( InnerClassNode innerClass : classNode.innerClasses)
{
// replaceAll reads its first argument as a regex, but the pattern has no special characters, so it
// acts as a literal replacement. Each of the three names is checked separately, and each rename
// counts once.
if(innerClass.outerName != null && innerClass.outerName.contains("net/minecraftforge/fml")) {innerClass.outerName = innerClass.outerName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");changes ++;}
if(innerClass.name != null && innerClass.name.contains("net/minecraftforge/fml")) {innerClass.name = innerClass.name.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");changes ++;}
if(innerClass.innerName != null && innerClass.innerName.contains("net/minecraftforge/fml")) {innerClass.innerName = innerClass.innerName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");changes ++;}
}

// For example, a superclass "net/minecraftforge/fml/common/X" becomes "cpw/mods/fml/common/X".
if(classNode.superName.contains("net/minecraftforge/fml")) {classNode.superName = classNode.superName.replaceAll("net/minecraftforge/fml", "cpw/mods/fml");changes ++;}
				
		if(classNode.interfaces != null)
			for(int a = 0; a < classNode.interfaces.size(); a++)
				if(classNode.interfaces.get(a).contains("net/minecraft/util/text/ITextComponent")) 
{String newInterface = classNode.interfaces.get(a).replaceAll("net/minecraft/util/text/ITextComponent", "net/minecraft/util/IChatComponent");
// The entry is replaced at its own index, which keeps the order of the interface list.
classNode.interfaces.set(a, newInterface);
changes++;
}

// An untouched class returns its input bytes without being serialized again.
if(changes <= 0)
return basicClass;
classNode.accept(classWriterr);
return classWriterr.toByteArray();
	}
	catch(Exception e)
	{
		// A failure prints the stack trace and leaves the class as loaded.
		e.printStackTrace();
		return basicClass;
	}
 }
}
