/*
 * Rounded.smooth fills a box as three rectangles, a full-height middle column and two side strips
 * shortened by the radius, so each r by r corner square stays unfilled.
 */
package dev.codex.client.utils.render.draw;

import net.minecraft.client.gui.AbstractGui;
import net.mojang.blaze3d.matrix.MatrixStack;

public class RenderUtil {
    public static class Rounded {
        public static void smooth(MatrixStack stack, float x, float y, float width, float height, int color, Round round) {
            float r = round.radius, right = x + width, bottom = y + height;
            // With x 10, y 10, 100 by 60 and radius 5: middle 15..105 by 10..70, sides 15..65
            // high; casts truncate.
            AbstractGui.fill(stack, (int) (x + r), (int) y, (int) (right - r), (int) bottom, color);
            AbstractGui.fill(stack, (int) x, (int) (y + r), (int) (x + r), (int) (bottom - r), color);
            AbstractGui.fill(stack, (int) (right - r), (int) (y + r), (int) right, (int) (bottom - r), color);
        }
    }
}
