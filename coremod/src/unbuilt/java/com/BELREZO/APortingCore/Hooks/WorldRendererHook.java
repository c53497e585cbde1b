/*
 * Adds to WorldRenderer a constructor taking an int and four vertex-building methods. Each method
 * forwards to the VertexBuffer method of the same name and casts the result back to WorldRenderer.
 * These casts rely on ASMFields having made VertexBuffer the superclass of WorldRenderer.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.WorldRenderer;

public class WorldRendererHook {
   @Hook(
      createMethod = true,
      targetMethod = "<init>",
      superClass = "net/minecraft/client/renderer/VertexBuffer.21.1.(I)V",
      returnCondition = ReturnCondition.ALWAYS
   )
   public static void init(WorldRenderer worldRenderer, int z) {}

   // The following delegate to VertexBuffer, which WorldRenderer is made to extend
   @Hook(
      createMethod = true,
      targetMethod = "func_181662_b",
      returnCondition = ReturnCondition.ALWAYS
   )
   public static WorldRenderer pos(WorldRenderer worldRenderer, double x, double y, double z) {
      // The cast back succeeds only if the returned object is a WorldRenderer; otherwise it throws
      // ClassCastException.
      return (WorldRenderer)((VertexBuffer)worldRenderer).func_181662_b(x, y, z);
   }

   @Hook(
      createMethod = true,
      targetMethod = "func_181673_a",
      returnCondition = ReturnCondition.ALWAYS
   )
   public static WorldRenderer tex(WorldRenderer worldRenderer, double x, double y) {
      // Same forwarding pattern, here for the two-double method.
      return (WorldRenderer)((VertexBuffer)worldRenderer).func_181673_a(x, y);
   }

   @Hook(
      createMethod = true,
      targetMethod = "func_181669_b",
      returnCondition = ReturnCondition.ALWAYS
   )
   public static WorldRenderer color(WorldRenderer worldRenderer, int x, int y, int z, int a) {
      // The four ints are passed through in the same order.
      return (WorldRenderer)((VertexBuffer)worldRenderer).func_181669_b(x, y, z, a);
   }

   @Hook(
      createMethod = true,
      targetMethod = "func_181666_a",
      returnCondition = ReturnCondition.ALWAYS
   )
   public static WorldRenderer color(WorldRenderer worldRenderer, float x, float y, float z, float a) {
      // The float version shares the name color with the int version but targets a different
      // method, and the parameter types keep the two overloads apart.
      return (WorldRenderer)((VertexBuffer)worldRenderer).func_181666_a(x, y, z, a);
   }

}
