package stubs;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step of the stand-in (not part of the host): marks the stand-in's Minecraft, Forge and FML
 * class files as Java 6 (major version 50), as the real game's are. The JVM then verifies them as it
 * verifies the game's, falling back to the old verifier where a transformer leaves no stack map
 * frames. The classes use nothing newer than Java 6 allows.
 */
public class Java6ClassFiles {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace('\\', '/');
            boolean host = name.startsWith("net/minecraft/") || name.startsWith("cpw/mods/fml/");
            if (host && !name.startsWith("net/minecraft/launchwrapper/")) {
                try (RandomAccessFile classFile = new RandomAccessFile(file.toFile(), "rw")) {
                    classFile.seek(6);
                    classFile.writeShort(50);
                }
            }
        }
    }
}
