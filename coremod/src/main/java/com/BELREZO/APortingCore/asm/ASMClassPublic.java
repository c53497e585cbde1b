/*
 * Widens access on each class it transforms: the class itself is made public, and private or
 * protected constructors and static initializers become public, while other methods and fields
 * keep their access. The class tree is rewritten only when a change was counted, and any exception
 * returns the input bytes unchanged.
 */
package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

import static org.objectweb.asm.Opcodes.ACC_PRIVATE;
import static org.objectweb.asm.Opcodes.ACC_PROTECTED;
import static org.objectweb.asm.Opcodes.ACC_PUBLIC;

public class ASMClassPublic implements IClassTransformer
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
// Flags 0 are enough here, because only access bits change, so frames and maxes stay valid.
ClassWriter classWriterr = new ClassWriter(classReader,0);

		int changes = 0;
				// Make private, protected or package-private classes public
				if((classNode.access & ACC_PRIVATE) == ACC_PRIVATE) {
	classNode.access &= ~ACC_PRIVATE;
	      classNode.access |= ACC_PUBLIC;
	      changes ++;
	    }
		if((classNode.access & ACC_PROTECTED) == ACC_PROTECTED) {
	classNode.access &= ~ACC_PROTECTED;
	      classNode.access |= ACC_PUBLIC;
	      changes ++;
	    }
				// This runs after the two checks above, so a class just made public is not counted
				// again; only a class with none of the three bits gets public added.
				if((classNode.access & (ACC_PUBLIC | ACC_PRIVATE | ACC_PROTECTED)) == 0) {
	      classNode.access |= ACC_PUBLIC;
	      changes ++;
	    }

if(classNode.methods != null)
for ( MethodNode methodNode : classNode.methods)
{
	if(!methodNode.name.equals("<init>") && !methodNode.name.equals("<clinit>")) continue;
	// Private or protected constructors and static initializers end with access 1 alone, losing
	// every other flag.
	if((methodNode.access & ACC_PRIVATE) == ACC_PRIVATE)
	{
		methodNode.access = ACC_PUBLIC;
		changes ++;
	}
	// The private branch above already set access to public, so a method that was private skips
	// this branch and counts one change, not two.
	if((methodNode.access & ACC_PROTECTED) == ACC_PROTECTED)
	{
		methodNode.access = ACC_PUBLIC;
		changes ++;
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
