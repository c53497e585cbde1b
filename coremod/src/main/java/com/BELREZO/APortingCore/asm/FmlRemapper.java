/*
 * Maps internal names starting with net/minecraftforge/fml to the same name under cpw/mods/fml;
 * null, ignored and all other names come back unchanged.
 */
package com.BELREZO.APortingCore.asm;

import com.BELREZO.nullsafety.Opt;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.commons.Remapper;

public class FmlRemapper extends Remapper {

    public static List<String> ignoreRemmaper;

    static {
        ignoreRemmaper = new ArrayList<>();
        ignoreRemmaper.add("net/minecraftforge/fml/common/SidedProxy");
    }

    @Override
    public String map(String internalName) {
        if (internalName == null) {
            return null;
        }

        // Exact matches only; a listed name keeps its package even under the prefix.
        for (String ign : Opt.it(ignoreRemmaper)) {
            if (internalName.equals(ign)) {
                return internalName;
            }
        }

        // 0123456789012345678901
        // net/minecraftforge/fml : 22
        if (internalName.startsWith("net/minecraftforge/fml")) {
            // The 22-character prefix is replaced, so net/minecraftforge/fml/common/Loader becomes
            // cpw/mods/fml/common/Loader.
            return "cpw/mods/fml" + internalName.substring(22);
        }
        return internalName;
    }
}
