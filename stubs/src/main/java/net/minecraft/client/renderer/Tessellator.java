package net.minecraft.client.renderer;

/**
 * Stand-in of Minecraft's Tessellator (host): counts the vertices drawn and keeps the drawing state.
 */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    public boolean field_78415_z;
    public int field_78409_u;
    public int field_78406_i;
    public int field_78402_m;

    public void func_78371_b(int drawMode) {
        if (field_78415_z) {
            throw new IllegalStateException("Already tesselating!");
        }
        field_78415_z = true;
        field_78409_u = drawMode;
        field_78406_i = 0;
    }

    public void func_78382_b() {
        func_78371_b(7);
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
        // No 0..255 clamping, unlike Minecraft's.
        field_78402_m = (int) (alpha * 255) << 24 | (int) (blue * 255) << 16 | (int) (green * 255) << 8 | (int) (red * 255);
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        // Only counts; Minecraft's also stores the vertex data.
        field_78406_i++;
    }
}
