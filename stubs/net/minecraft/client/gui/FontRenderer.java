// Stand-in for the game's text renderer: prints each text drawn.
package net.minecraft.client.gui;

import net.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    public void drawString(MatrixStack stack, String text, float x, float y, int color) {
        System.out.printf("text %s %s %08x %s%n", x, y, color, text);
    }
}
