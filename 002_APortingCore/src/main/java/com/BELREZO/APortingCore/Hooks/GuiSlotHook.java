package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

/**
 * Each annotated field is added to GuiSlot with this name and an int type.
 */
public class GuiSlotHook {

    @HookField(targetClassName = "net.minecraft.client.gui.GuiSlot")
    public int initialClickY;
    @HookField(targetClassName = "net.minecraft.client.gui.GuiSlot")
    public int field_148157_o;
}
