package com.BELREZO.APortingCore.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class ASMClassPublic implements IClassTransformer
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
// Flags 0 are enough here, because only access bits change, so frames and maxes stay valid.
ClassWriter classWriterr = new ClassWriter(classReader,0);

		int b = 0;
				// Make private, protected or package-private classes public
				if((classNode.access & 2) == 2) {
	classNode.access &= ~2;
	      classNode.access |= 1;
	      b ++;
	    }
		if((classNode.access & 4) == 4) {
	classNode.access &= ~4;
	      classNode.access |= 1;
	      b ++;
	    }
				if((classNode.access & 7) == 0) {
	      classNode.access |= 1;
	      b ++;
	    }

if(classNode.methods != null)
for ( MethodNode iteratator : classNode.methods)
{
	if(!iteratator.name.equals("<init>") && !iteratator.name.equals("<clinit>")) continue;
	// Private or protected constructors and static initializers end with access 1 alone, losing
	// every other flag.
	if((iteratator.access & 2) == 2)
	{
		iteratator.access = classNode.access 
                                    ^ 2
                                     ;
		iteratator.access = 1;
		b ++;
	}
	if((iteratator.access & 4) == 4)
	{
		iteratator.access = classNode.access ^ 4
                                     ;
		iteratator.access = 1;
		b ++;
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
