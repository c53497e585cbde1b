package net.minecraft.client.gui;

/**
 * Stand-in of Minecraft's GuiTextField (host).
 */
public class GuiTextField extends Gui {
    /**
     * Unlike Minecraft's, nothing here sets any field.
     */
    public int id;
    public FontRenderer field_146211_a;
    public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
    public String field_146216_j;
    public int field_146217_k;
    public boolean field_146215_m, field_146212_n, field_146226_p, field_146220_v;
    public int field_146222_t, field_146221_u;
}
