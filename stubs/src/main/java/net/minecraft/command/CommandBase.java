package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of Minecraft's CommandBase (host).
 */
public abstract class CommandBase implements ICommand {
    public static List func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        for (String possibility : possibilities) {
            if (possibility.regionMatches(true, 0, last, 0, last.length())) {
                list.add(possibility);
            }
        }
        return list;
    }
}
