/*
 * Shows each entry of the shared auto-buy list as one AutoBuyItemComponent row stacked down the
 * screen, and passes every draw, click, character, key and close on to the rows. Rows are rebuilt
 * from the manager's list in init and get remove as their callback.
 */
package dev.codex.client.screen.autobuy;

import dev.codex.client.Luno;
import dev.codex.client.managers.other.autobuy.item.AutoBuyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.math.vector.Vector2f;
import net.mojang.blaze3d.matrix.MatrixStack;

public class AutoBuyScreen extends Screen {
    private final List<AutoBuyItemComponent> components = new ArrayList<>();

    @Override
    protected void init() {
        // init can run again on the same screen, so old rows are dropped before rebuilding.
        components.clear();
        for (AutoBuyItem item : Luno.inst().autoBuyManager().getItems()) {
            components.add(new AutoBuyItemComponent(item, this::remove));
        }
        layout();
    }

    private void remove(AutoBuyItem item) {
        // Matches by identity and drops only this screen's row, not the manager's entry.
        components.removeIf(component -> component.getItem() == item);
    }

    private void layout() {
        for (int i = 0; i < components.size(); i++) {
            // Row i starts at y 10 + 65i, so 10, 75, 140; 60 high leaves a 5-pixel gap.
            components.get(i).position = new Vector2f(10, 10 + i * 65);
            // width is set by Screen.init; 854 - 20 gives 834, a 10-pixel margin each side.
            components.get(i).size = new Vector2f(width - 20, 60);
        }
    }

    // Every row gets the event, even once one has handled it: a click outside a row commits its edits.
    private boolean toEach(Predicate<AutoBuyItemComponent> event) {
        boolean handled = false;
        // Iterates a copy, since a row may call remove mid-loop, and changing the live list while
        // iterating it would throw ConcurrentModificationException.
        for (AutoBuyItemComponent component : List.copyOf(components)) {
            handled |= event.test(component);
        }
        return handled;
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        components.forEach(component -> component.render(stack, mouseX, mouseY, partialTicks));
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean handled = toEach(component -> component.mouseClicked(mouseX, mouseY, button));
        // Rows below a deleted one move up only now, so the same click cannot reach them there.
        layout();
        return handled;
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        return toEach(component -> component.charTyped(codePoint, modifiers));
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return toEach(component -> component.keyPressed(keyCode, scanCode, modifiers));
    }

    @Override
    public void onClose() {
        components.forEach(AutoBuyItemComponent::onClose);
    }
}
