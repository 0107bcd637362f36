/*
 * Base for a panel with public position and size vectors and abstract drawing, input and lifecycle
 * callbacks, the input ones returning a boolean. hovered gives subclasses a box test against any
 * rectangle.
 */
package dev.codex.client.screen.flatgui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.vector.Vector2f;
import net.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractPanel {
    public Vector2f position, size;

    public abstract void render(MatrixStack stack, int mouseX, int mouseY, float partialTicks);

    public abstract void resize(Minecraft minecraft, int width, int height);

    public abstract void init();

    public abstract boolean hover(double mouseX, double mouseY);

    public abstract boolean mouseClicked(double mouseX, double mouseY, int button);

    public abstract boolean mouseReleased(double mouseX, double mouseY, int button);

    public abstract boolean charTyped(char codePoint, int modifiers);

    public abstract boolean keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract boolean keyReleased(int keyCode, int scanCode, int modifiers);

    public abstract void onClose();

    protected boolean hovered(double mouseX, double mouseY, float x, float y, float width, float height) {
        // Inclusive on all four edges: with x 10 and width 100, both 10 and 110 count, 110.5 does
        // not.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
