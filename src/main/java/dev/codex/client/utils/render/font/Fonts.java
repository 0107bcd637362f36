/*
 * Two font names whose draw both pass text, position and colour to the client's font renderer.
 */
package dev.codex.client.utils.render.font;

import net.minecraft.client.Minecraft;
import net.mojang.blaze3d.matrix.MatrixStack;

public enum Fonts {
    SF_MEDIUM, ACCOUNT;

    public void draw(MatrixStack stack, String text, float x, float y, int color, float size) {
        Minecraft.getInstance().fontRenderer.drawString(stack, text, x, y, color);
    }
}
