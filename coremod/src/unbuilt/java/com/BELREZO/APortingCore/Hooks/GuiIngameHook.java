/*
 * Adapts GuiIngame overlay rendering between a one-argument and a four-argument signature.
 * renderGameOverlay_callProxy stores hasScreen and the mouse position in three injected fields,
 * then calls the created func_175180_a. That method forwards those buffered values to
 * func_73830_a. The HookReplacer method lists two marked sections: a crosshair draw at mouse/2-7
 * using int locals 6 and 7, and a call to crosshairCheck with the same values. crosshairCheck
 * draws only when func_175183_b allows it, and the created func_175183_b always returns true.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import com.BELREZO.classManipulators.HookReplacer;
import com.BELREZO.superwrapper.SuperWrapper;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.gui.GuiIngame;

public class GuiIngameHook {
	@HookField(targetClassName = "net.minecraft.client.gui.GuiIngame")
    public boolean renderGameOverlay_callBuffer_hasScreen;
	@HookField(targetClassName = "net.minecraft.client.gui.GuiIngame")
    public int renderGameOverlay_callBuffer_mouseX;
	@HookField(targetClassName = "net.minecraft.client.gui.GuiIngame")
    public int renderGameOverlay_callBuffer_mouseY;


    /**
     * Reads the buffered fields, so a direct call uses the values from the last
     * renderGameOverlay_callProxy call. Before any such call the values are false, 0 and 0.
     */
    @Hook(createMethod = true, targetMethod = "func_175180_a")
    public static void renderGameOverlay(GuiIngame thiz, float partialTicks) {
        thiz.func_73830_a(partialTicks,
                thiz.renderGameOverlay_callBuffer_hasScreen,
                thiz.renderGameOverlay_callBuffer_mouseX,
                thiz.renderGameOverlay_callBuffer_mouseY);
    }
    @Hook(createMethod = true)
    public static void renderGameOverlay_callProxy(GuiIngame thiz, float partialTicks, boolean hasScreen, int mouseX, int mouseY){
        // The three fields must be set before func_175180_a runs, because that method reads them
        // back.
        thiz.renderGameOverlay_callBuffer_hasScreen = hasScreen;
        thiz.renderGameOverlay_callBuffer_mouseX = mouseX;
        thiz.renderGameOverlay_callBuffer_mouseY = mouseY;
        thiz.func_175180_a(partialTicks);
    }

    @HookReplacer
    public static void renderGameOverlay(GuiIngame thiz, float partialTicks,boolean hasScreen,int mouseX,int mouseY){
        HookReplacer.Replacer.startFROM();
        HookReplacer.Replacer.POPLine();
        thiz.func_73729_b(HookReplacer.Replacer.ILOAD("6") / 2 - 7, HookReplacer.Replacer.ILOAD("7") / 2 - 7, 0, 0, 16, 16);
        HookReplacer.Replacer.POPLine();
        HookReplacer.Replacer.startTO();
        HookReplacer.Replacer.POPLine();
        crosshairCheck(thiz,HookReplacer.Replacer.ILOAD("6"), HookReplacer.Replacer.ILOAD("7"));
        HookReplacer.Replacer.POPLine();
        HookReplacer.Replacer.stop();
    }
    /**
     * For example, mouseX 640 and mouseY 480 draw the 16x16 region at (313, 233), centred on half
     * of each coordinate.
     */
    public static void crosshairCheck(GuiIngame thiz, int mouseX, int mouseY){
        if(func_175183_b(thiz)){
            thiz.func_73729_b(mouseX/2-7, mouseY/2-7, 0, 0, 16, 16);
        }
    }

    /**
     * access = 4 is the JVM ACC_PROTECTED flag, so the created method is protected.
     */
    @Hook(createMethod = true, targetMethod = "func_175183_b", access = 4, returnCondition = ReturnCondition.ALWAYS)
    public static boolean showCrosshair(GuiIngame thiz) {
        return true;
    }

    @SuperWrapper(callThis = false)
    public static boolean func_175183_b(GuiIngame thiz) {
        throw new UnsupportedOperationException();
    }
}
