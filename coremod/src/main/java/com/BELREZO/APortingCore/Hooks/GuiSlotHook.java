/*
 * Injects mouse handling into GuiSlot, a scrolling slot list. The created func_178039_p processes
 * one LWJGL mouse event: it selects slots, clicks the area above the first slot, drags the list or
 * its scrollbar, and applies wheel scrolling. field_148157_o carries the drag state between calls.
 * A value of -1 means the button is up, -2 means the current press is ignored for dragging, and
 * any value of 0 or more is the mouse Y of the last drag step. The constructor hook starts the
 * state at -2.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.util.MathHelper;

import org.lwjgl.input.Mouse;

public class GuiSlotHook {
    @HookField(targetClassName = "net.minecraft.client.gui.GuiSlot")
    public int field_148157_o;
    @HookField(targetClassName = "net.minecraft.client.gui.GuiSlot")
    public int initialClickY;

    @Hook(
            targetMethod = "<init>",
            injectOnExit = true
    )
    public static void GuiSlot(GuiSlot thiz, Minecraft client, int width, int height, int top, int bottom, int slotHeight){
        thiz.field_148157_o = -2;
    }

    @Hook(createMethod = true, targetMethod = "func_178039_p")
    public static void handleMouseInput(GuiSlot thiz) {
        // Nothing runs unless func_148141_e accepts the stored mouse Y, field_148162_h.
        if (thiz.func_148141_e(thiz.field_148162_h)) {
            // A fresh left press inside the list's vertical bounds, top and bottom both included,
            // is hit-tested at once as a single click. It is never treated as a double click.
            if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState() && thiz.field_148162_h >= thiz.field_148153_b && thiz.field_148162_h <= thiz.field_148154_c) {
                // The slot row is centred horizontally. With field_148155_a at 320 and a row width
                // of 220, the click span is 50 to 270.
                int slotX1 = (thiz.field_148155_a - thiz.func_148139_c()) / 2;
                int slotX2 = (thiz.field_148155_a + thiz.func_148139_c()) / 2;
                // Converts screen Y into content Y. For example, top 32, field_148160_j 0, scroll
                // 40 and mouse Y 100 give 100-32-0+40-4 = 104, and with a slot height of 36 the
                // slot index is 2.
                int contentMouseY = thiz.field_148162_h - thiz.field_148153_b - thiz.field_148160_j + (int)thiz.field_148169_q - 4;
                int slotIndex = contentMouseY / thiz.field_148149_f;
                // contentMouseY >= 0 is checked separately because integer division truncates
                // toward zero. A content Y of -10 with a slot height of 36 still yields slot index
                // 0.
                if (slotIndex < thiz.func_148127_b() && thiz.field_148150_g >= slotX1 && thiz.field_148150_g <= slotX2 && slotIndex >= 0 && contentMouseY >= 0) {
                    thiz.func_148144_a(slotIndex, false, thiz.field_148150_g, thiz.field_148162_h);
                    thiz.field_148168_r = slotIndex;
                } else if (thiz.field_148150_g >= slotX1 && thiz.field_148150_g <= slotX2 && contentMouseY < 0) {
                    thiz.func_148132_a(thiz.field_148150_g - slotX1, thiz.field_148162_h - thiz.field_148153_b + (int)thiz.field_148169_q - 4);
                }
            }

            // Dragging is handled only while button 0 is held and func_148125_i() allows it.
            // Releasing the button resets the state to -1.
            if (Mouse.isButtonDown(0) && thiz.func_148125_i()) {
                // A state of -1 marks a new press. The press is hit-tested here, and the code
                // decides whether it starts a drag.
                if (thiz.field_148157_o == -1.0F) {
                    boolean inBounds = true;
                    if (thiz.field_148162_h >= thiz.field_148153_b && thiz.field_148162_h <= thiz.field_148154_c) {
                        int slotX1 = (thiz.field_148155_a - thiz.func_148139_c()) / 2;
                        int slotX2 = (thiz.field_148155_a + thiz.func_148139_c()) / 2;
                        int contentMouseY = thiz.field_148162_h - thiz.field_148153_b - thiz.field_148160_j + (int)thiz.field_148169_q - 4;
                        int slotIndex = contentMouseY / thiz.field_148149_f;
                        if (slotIndex < thiz.func_148127_b() && thiz.field_148150_g >= slotX1 && thiz.field_148150_g <= slotX2 && slotIndex >= 0 && contentMouseY >= 0) {
                            // A click counts as a double click when it lands on the same slot as
                            // the last one and the time difference is below 250. For example, last
                            // click at 1000 and now 1200 gives true, while now 1300 gives false.
                            boolean doubleClick = slotIndex == thiz.field_148168_r && Minecraft.func_71386_F() - thiz.field_148167_s < 250L;
                            thiz.func_148144_a(slotIndex, doubleClick, thiz.field_148150_g, thiz.field_148162_h);
                            thiz.field_148168_r = slotIndex;
                            thiz.field_148167_s = Minecraft.func_71386_F();
                        } else if (thiz.field_148150_g >= slotX1 && thiz.field_148150_g <= slotX2 && contentMouseY < 0) {
                            thiz.func_148132_a(thiz.field_148150_g - slotX1, thiz.field_148162_h - thiz.field_148153_b + (int)thiz.field_148169_q - 4);
                            inBounds = false;
                        }

                        int barX = thiz.func_148137_d();
                        int barRight = barX + 6;
                        // The scrollbar column is 6 wide, with both edges included.
                        if (thiz.field_148150_g >= barX && thiz.field_148150_g <= barRight) {
                            thiz.field_148170_p = -1.0F;
                            int barHeight = thiz.func_148135_f();
                            // The value is clamped to at least 1 so that the divisor in the speed
                            // factor below is never zero.
                            if (barHeight < 1) {
                                barHeight = 1;
                            }

                            // Worked example: top 32 and bottom 232 give a view of 200. If
                            // func_138138_e() is 800, pBarHeight is 200*200/800 = 50, which the
                            // clamp keeps within [32, 192]. With barHeight 600 the factor becomes
                            // -1/(150/600) = -4, so dragging the bar moves the content 4 pixels
                            // per mouse pixel, in the opposite sign to a plain drag.
                            int pBarHeight = (int)((float)((thiz.field_148154_c - thiz.field_148153_b) * (thiz.field_148154_c - thiz.field_148153_b)) / thiz.func_148138_e());
                            pBarHeight = MathHelper.func_76125_a(pBarHeight, 32, thiz.field_148154_c - thiz.field_148153_b - 8);
                            thiz.field_148170_p /= (float)(thiz.field_148154_c - thiz.field_148153_b - pBarHeight) / barHeight;
                        } else {
                            // Outside the scrollbar, the content moves one-to-one with the
                            // pointer.
                            thiz.field_148170_p = 1.0F;
                        }

                        // A press above the first slot clears inBounds, so holding the button
                        // after it does not drag the list.
                        if (inBounds) {
                            thiz.field_148157_o = thiz.field_148162_h;
                        } else {
                            thiz.field_148157_o = -2.0F;
                        }
                    } else {
                        // A press outside the vertical bounds gets state -2, so holding the button
                        // never scrolls.
                        thiz.field_148157_o = -2.0F;
                    }
                } else if (thiz.field_148157_o >= 0.0F) {
                    // A continuing drag scrolls by the mouse movement times the factor. For
                    // example, last Y 100, now 110 and factor 1 lower field_148169_q by 10.
                    thiz.field_148169_q -= (thiz.field_148162_h - thiz.field_148157_o) * thiz.field_148170_p;
                    thiz.field_148157_o = thiz.field_148162_h;
                }
            } else {
                thiz.field_148157_o = -1.0F;
            }

            // Only the direction of the wheel counts, not its size. With a slot height of 36, any
            // upward delta lowers the scroll by 18 and any downward delta raises it by 18.
            int scrollDelta = Mouse.getEventDWheel();
            if (scrollDelta != 0) {
                if (scrollDelta > 0) {
                    scrollDelta = -1;
                } else if (scrollDelta < 0) {
                    scrollDelta = 1;
                }

                thiz.field_148169_q += scrollDelta * thiz.field_148149_f / 2;
            }
        }
    }
}
