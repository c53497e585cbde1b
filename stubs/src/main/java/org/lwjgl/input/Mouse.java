package org.lwjgl.input;

/**
 * Stand-in of LWJGL's Mouse (a device): the current input event and the buttons held, as the
 * fields below hold them.
 */
public class Mouse {
    public static int eventButton = -1;
    public static boolean eventButtonState;
    public static int eventDWheel;
    public static int eventX, eventY;
    public static boolean[] buttonsDown = new boolean[16];

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static boolean isButtonDown(int button) {
        return buttonsDown[button];
    }
}
