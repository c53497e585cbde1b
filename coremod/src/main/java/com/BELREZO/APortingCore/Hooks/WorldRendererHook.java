/*
 * Lets WorldRenderer answer builder-style vertex calls and older drawing calls. The pos, tex and
 * color hooks view the renderer as a VertexBuffer, call its matching method and cast the returned
 * builder back, so calls chain. The other three hooks ignore the renderer passed in and forward to
 * the static Tessellator.field_78398_a.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.WorldRenderer;

/**
 * VertexBuffer functionality.
 */
public class WorldRendererHook{

    @Hook(targetMethod = "<init>", superClass = "net/minecraft/client/renderer/VertexBuffer.21.1.(I)V", createMethod = true)
    public static void init(WorldRenderer wr,int i){
    }
    @Hook(targetMethod = "func_181662_b", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static WorldRenderer pos(WorldRenderer wr,double v1, double v2, double v3){
        // Casting through Object lets this compile between the two types; wr must be a
        // VertexBuffer at runtime or the cast throws ClassCastException.
        return (WorldRenderer) (Object) ((VertexBuffer) (Object) wr).func_181662_b(v1,v2,v3);
    }
    @Hook(targetMethod = "func_181673_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static WorldRenderer tex(WorldRenderer wr,double v1, double v2){
        return (WorldRenderer) (Object) ((VertexBuffer) (Object) wr).func_181673_a(v1,v2);
    }
    @Hook(targetMethod = "func_181669_b", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static WorldRenderer color(WorldRenderer wr,int v1, int v2, int v3, int v4){
        return (WorldRenderer) (Object) ((VertexBuffer) (Object) wr).func_181669_b(v1,v2,v3,v4);
    }
    /**
     * The overload is chosen by argument types: color(wr, 1f, 0f, 0f, 1f) lands here, while int
     * arguments use func_181669_b above.
     */
    @Hook(targetMethod = "func_181666_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static WorldRenderer color(WorldRenderer wr,float v1, float v2, float v3, float v4){
        return (WorldRenderer) (Object) ((VertexBuffer) (Object) wr).func_181666_a(v1,v2,v3,v4);
    }
    @Hook(targetMethod = "func_178970_b", createMethod = true)
    public static void startDrawingQuads(WorldRenderer wr){
        // All three Tessellator hooks share one instance, so colors and vertices from any
        // WorldRenderer accumulate in the same place.
        Tessellator.field_78398_a.func_78382_b();
    }
    @Hook(targetMethod = "func_178960_a", createMethod = true)
    public static void setColorRGBA_F(WorldRenderer wr,float r, float g, float b, float a){
        Tessellator.field_78398_a.func_78369_a(r,g,b,a);
    }
    @Hook(targetMethod = "func_178985_a", createMethod = true)
    public static void addVertexWithUV(WorldRenderer wr,double x, double y, double z, double u, double v){
        Tessellator.field_78398_a.func_78374_a(x,y,z,u,v);
    }
}
