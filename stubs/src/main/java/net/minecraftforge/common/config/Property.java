package net.minecraftforge.common.config;

/**
 * Stand-in of Forge's config Property (host).
 */
public class Property {
    public String comment;
    private final String name;
    private String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }
}
