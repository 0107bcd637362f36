// Stand-in for the game's GUI drawing: prints each rectangle filled.
package net.minecraft.client.gui;

import net.mojang.blaze3d.matrix.MatrixStack;

public class AbstractGui {
    public static void fill(MatrixStack stack, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d %08x%n", x1, y1, x2, y2, color);
    }
}
