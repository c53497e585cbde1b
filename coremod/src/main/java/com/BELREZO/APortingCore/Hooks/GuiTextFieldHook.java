/*
 * Adds a GuiTextField constructor that takes an extra int id, stored in an injected id field,
 * ahead of the font renderer and the bounds. The created constructor calls the Gui superclass
 * constructor and then sets every default itself.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class GuiTextFieldHook {
    @HookField(targetClassName = "net.minecraft.client.gui.GuiTextField")
	public int id;
    @Hook(createMethod = true, targetMethod = "<init>", returnCondition = ReturnCondition.ALWAYS, superClass = "net/minecraft/client/gui/Gui")
    public static void GuiTextField(GuiTextField thiz, int id, FontRenderer p_i1033_1_, int x, int y, int width, int height) {
        // A constructor created from outside does not contain the field initialisers compiled into
        // GuiTextField's own constructors. The empty text, the limit of 32 and the flag and colour
        // defaults must therefore be assigned here, or they would stay at their zero values.
        thiz.field_146216_j = "";
        thiz.field_146217_k = 32;
        thiz.field_146215_m = true;
        thiz.field_146212_n = true;
        thiz.field_146226_p = true;
        thiz.field_146222_t = 14737632;
        thiz.field_146221_u = 7368816;
        thiz.field_146220_v = true;
        thiz.id = id;
        thiz.field_146211_a = p_i1033_1_;
        thiz.field_146209_f = x;
        thiz.field_146210_g = y;
        thiz.field_146218_h = width;
        thiz.field_146219_i = height;
    }
}
