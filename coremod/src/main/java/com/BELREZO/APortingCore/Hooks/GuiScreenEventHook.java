/*
 * Adds getter methods to GuiScreenEvent and its InitGuiEvent subclass. Each created method always
 * returns the matching public field of the event as it is, so code that calls getGui or
 * getButtonList gets the same object as reading gui or buttonList directly.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;

public class GuiScreenEventHook {
    @Hook(createMethod = true, targetMethod = "getGui", returnCondition = ReturnCondition.ALWAYS)
    public static GuiScreen getGui(GuiScreenEvent thiz) {
        return thiz.gui;
    }
    @Hook(createMethod = true, targetMethod = "getButtonList", returnCondition = ReturnCondition.ALWAYS)
    public static List getButtonList(GuiScreenEvent.InitGuiEvent thiz){
        return thiz.buttonList;
    }
}
