// Stand-in for the game's Screen: opened at the window's size, it takes the window's events.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.mojang.blaze3d.matrix.MatrixStack;

public abstract class Screen {
    public int width, height;

    /**
     * Keeps only the size; the game's also stores client and font.
     */
    public void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected abstract void init();

    public abstract void render(MatrixStack stack, int mouseX, int mouseY, float partialTicks);

    public abstract boolean mouseClicked(double mouseX, double mouseY, int button);

    public abstract boolean charTyped(char codePoint, int modifiers);

    public abstract boolean keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract void onClose();
}
