package org.lwjgl.input;

/**
 * Stand-in of LWJGL's Keyboard (a device): the current input event, as the fields below hold it.
 */
public class Keyboard {
    public static int eventKey;
    public static char eventCharacter;
    public static boolean eventKeyState;

    public static int getEventKey() {
        return eventKey;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }
}
