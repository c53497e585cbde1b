package net.minecraft.client.renderer;

/**
 * Stand-in of newer Minecraft's VertexBuffer (host): the elements of the vertex being built.
 */
public class VertexBuffer {
    public double posX, posY, posZ, texU, texV;
    public int red, green, blue, alpha;

    public VertexBuffer() {
    }

    /**
     * bufferSize is ignored, unlike Minecraft's, which allocates a buffer.
     */
    public VertexBuffer(int bufferSize) {
    }

    /**
     * Overwrites; keeps no vertex data.
     */
    public VertexBuffer func_181662_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        return this;
    }

    public VertexBuffer func_181673_a(double u, double v) {
        texU = u;
        texV = v;
        return this;
    }

    public VertexBuffer func_181669_b(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public VertexBuffer func_181666_a(float red, float green, float blue, float alpha) {
        return func_181669_b((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }
}
