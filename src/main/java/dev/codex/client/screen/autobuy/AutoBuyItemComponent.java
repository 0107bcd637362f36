/*
 * Draws one editable row for an auto-buy entry and turns mouse and keyboard input into changes on
 * that entry. render reads the item's price, quantity, enchants and tooltips, and shows the typed
 * buffer instead of the stored value for any field in edit mode. mouseClicked hit-tests the same
 * rectangles render draws, so the two sets of coordinates must stay in sync; a hit deletes the
 * entry through the manager and the onRemove callback, flips its enabled flag, or opens a field.
 * charTyped and keyPressed fill the three string buffers, and updatePrice, updateQuantity and
 * updateTooltip write them back to the item on Enter or Escape, on a click elsewhere, and in
 * onClose.
 */
package dev.codex.client.screen.autobuy;

import dev.codex.client.Luno;
import dev.codex.client.managers.other.autobuy.item.AutoBuyEnchItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyToolTipItem;
import dev.codex.client.screen.flatgui.AbstractPanel;
import dev.codex.client.utils.render.color.ColorUtil;
import dev.codex.client.utils.render.draw.RenderUtil;
import dev.codex.client.utils.render.draw.Round;
import dev.codex.client.utils.render.font.Fonts;
import dev.codex.client.utils.render.scroll.ScrollUtil;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.util.registry.Registry;
import net.mojang.blaze3d.matrix.MatrixStack;
import net.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.glfw.GLFW;

public class AutoBuyItemComponent extends AbstractPanel {
    /**
     * Every commit writes straight into this entry, so edits show on the next frame without
     * rebuilding the component.
     */
    private final AutoBuyItem item;
    private String priceInput = "", quantityInput = "", tooltipInput = "";
    private boolean editingPrice = false, editingQuantity = false, editingTooltip = false;
    private boolean enchantListOpen = false;
    private final float enchantListHeight = 0f;
    private final float maxDropdownHeight = 100f;
    private final List<Enchantment> allEnchantments = Registry.ENCHANTMENT.stream().collect(Collectors.toList());
    private final ScrollUtil enchantScroll = new ScrollUtil();
    private double lastMouseX = 0, lastMouseY = 0;
    /**
     * Called after the manager has already dropped the entry, so the owner only has to drop this
     * row.
     */
    private final Consumer<AutoBuyItem> onRemove;

    public AutoBuyItemComponent(AutoBuyItem item, Consumer<AutoBuyItem> onRemove) {
        this.item = item;
        // These seeds are what a commit parses if no field is opened, since a click on a field
        // clears its buffer first.
        this.priceInput = String.valueOf(item.getPrice());
        this.quantityInput = String.valueOf(item.getQuantity());
        // Tooltips are shown joined by ", "; updateTooltip stores typed text as one single entry
        // and keeps the tooltips while the text still equals that join.
        this.tooltipInput = item instanceof AutoBuyToolTipItem tooltipItem ? String.join(", ", tooltipItem.getToolTips()) : "";
        this.onRemove = onRemove;
    }

    public AutoBuyItem getItem() {
        return item;
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        lastMouseX = mouseX;
        lastMouseY = mouseY;

        // Render item background
        RenderUtil.Rounded.smooth(stack, position.x, position.y, size.x, size.y, ColorUtil.getColor(30, 30, 35, 255), Round.of(4));

        // Render item name and icon
        String itemName = item.getItem().getTranslationKey().replace("item.minecraft.", "").replace("block.minecraft.", "");
        RenderUtil.Rounded.smooth(stack, position.x + 5, position.y + 5, 100, 20, ColorUtil.getColor(40, 40, 45, 255), Round.of(3));
        // The 16-pixel icon sits 2 pixels inside the 100 by 20 box, and the name starts at 25 so
        // it clears the icon.
        Minecraft.getInstance().getItemRenderer().renderItemIntoGUI(new ItemStack(item.getItem()), (int) position.x + 7, (int) position.y + 7);
        Fonts.SF_MEDIUM.draw(stack, itemName, position.x + 25, position.y + 10, ColorUtil.getColor(255, 255, 255, 255), 8f);

        // Render delete button
        float deleteX = position.x + size.x - 25;
        RenderUtil.Rounded.smooth(stack, deleteX, position.y + 5, 15, 15, ColorUtil.getColor(255, 0, 0, 255), Round.of(3));
        Fonts.ACCOUNT.draw(stack, "a", deleteX + 2, position.y + 7, ColorUtil.getColor(255, 255, 255, 255), 12f);

        // Render toggle button
        float toggleX = position.x + size.x - 50;
        RenderUtil.Rounded.smooth(stack, toggleX, position.y + 5, 20, 15, item.isEnabled() ? ColorUtil.getColor(0, 255, 0, 255) : ColorUtil.getColor(169, 169, 169, 255), Round.of(3));
        Fonts.ACCOUNT.draw(stack, "D", toggleX + 3, position.y + 7, ColorUtil.getColor(255, 255, 255, item.isEnabled() ? 255 : 100), 6f);
        Fonts.ACCOUNT.draw(stack, "c", toggleX + 4.5f, position.y + 7, ColorUtil.getColor(255, item.isEnabled() ? 255 : 0, item.isEnabled() ? 255 : 0), 12f);

        // Render price input
        float priceX = position.x + 5;
        RenderUtil.Rounded.smooth(stack, priceX, position.y + 30, 70, 15, ColorUtil.getColor(40, 40, 45, 255), Round.of(3));
        // Right after a click opens the field, the buffer is empty, so the box shows just "Price:
        // " until digits are typed.
        String priceText = editingPrice ? priceInput : String.valueOf(item.getPrice());
        Fonts.SF_MEDIUM.draw(stack, "Price: " + priceText, priceX + 5, position.y + 34, ColorUtil.getColor(255, 255, 255, 255), 7f);

        // Render quantity input
        float quantityX = position.x + 85;
        RenderUtil.Rounded.smooth(stack, quantityX, position.y + 30, 70, 15, ColorUtil.getColor(40, 40, 45, 255), Round.of(3));
        String quantityText = editingQuantity ? quantityInput : String.valueOf(item.getQuantity());
        Fonts.SF_MEDIUM.draw(stack, "Qty: " + quantityText, quantityX + 5, position.y + 34, ColorUtil.getColor(255, 255, 255, 255), 7f);

        // Render enchantments for AutoBuyEnchItem
        float enchantX = position.x + size.x - 270;
        if (item instanceof AutoBuyEnchItem enchItem) {
            // Each enchant shows only the first entry of its levels list, so that list must be
            // non-empty; get(0) throws on an empty one.
            String enchantText = enchItem.getEnchants().stream()
                    .map(entry -> entry.getEnchantment().getName().replace("enchantment.minecraft.", "") + " " + entry.getLevels().get(0))
                    .reduce("", (a, b) -> a + (a.isEmpty() ? "" : ", ") + b);
            Fonts.SF_MEDIUM.draw(stack, "Enchants: " + enchantText, enchantX, position.y + 40, ColorUtil.getColor(169, 169, 169, 255), 6f);
        }

        // Render tooltips for AutoBuyToolTipItem
        if (item instanceof AutoBuyToolTipItem tooltipItem) {
            String tooltipText = editingTooltip ? tooltipInput : String.join(", ", tooltipItem.getToolTips());
            Fonts.SF_MEDIUM.draw(stack, "Tooltip: " + tooltipText, position.x + 5, position.y + 50, ColorUtil.getColor(169, 169, 169, 255), 6f);
        }
    }

    private void enableClipping(float x, float y, float right, float bottom) {
        // The window scale factor is truncated to an int, so a fractional scale rounds down.
        int scaleFactor = (int) Minecraft.getInstance().getMainWindow().getScaleFactor();
        // GL scissor boxes start at the bottom-left in framebuffer pixels, so y is flipped against
        // the window height. For x 10, y 20, right 110, bottom 70, scale 2 and height 480, the box
        // is 20, 340, 200, 100.
        RenderSystem.enableScissor(
                (int) (x * scaleFactor),
                (int) (Minecraft.getInstance().getMainWindow().getHeight() - bottom * scaleFactor),
                (int) ((right - x) * scaleFactor),
                (int) ((bottom - y) * scaleFactor)
        );
    }

    private void disableClipping() {
        RenderSystem.disableScissor();
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {

    }

    @Override
    public void init() {

    }

    @Override
    public boolean hover(double mouseX, double mouseY) {
        // All four edges are inclusive, so a point exactly on the border counts as hovered.
        return mouseX >= position.x && mouseX <= position.x + size.x && mouseY >= position.y && mouseY <= position.y + size.y;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // These rectangles copy the ones drawn in render. The tooltip strip is size.x minus 100
        // wide and 10 high, at y plus 50.
        float deleteX = position.x + size.x - 25;
        float deleteY = position.y + 5;
        float deleteWidth = 15;
        float deleteHeight = 15;

        float toggleX = position.x + size.x - 50;
        float toggleY = position.y + 5;
        float toggleWidth = 20;
        float toggleHeight = 15;

        float priceX = position.x + 5;
        float priceY = position.y + 30;
        float priceWidth = 70;
        float priceHeight = 15;

        float quantityX = position.x + 85;
        float quantityY = position.y + 30;
        float quantityWidth = 70;
        float quantityHeight = 15;

        float tooltipX = position.x + 5;
        float tooltipY = position.y + 50;
        float tooltipWidth = size.x - 100;
        float tooltipHeight = 10;

        // Handle delete button
        if (hovered(mouseX, mouseY, deleteX, deleteY, deleteWidth, deleteHeight)) {
            Luno.inst().autoBuyManager().remove(item);
            onRemove.accept(item);
            return true;
        }

        // Handle toggle button
        if (hovered(mouseX, mouseY, toggleX, toggleY, toggleWidth, toggleHeight)) {
            item.setEnabled(!item.isEnabled());
            return true;
        }

        // Handle price input
        if (hovered(mouseX, mouseY, priceX, priceY, priceWidth, priceHeight)) {
            // Opening a field clears its buffer; committed empty, it keeps the value.
            editingPrice = true;
            priceInput = "";
            return true;
        }

        // Handle quantity input
        if (hovered(mouseX, mouseY, quantityX, quantityY, quantityWidth, quantityHeight)) {
            // Opening quantity first commits whatever is in the price buffer.
            editingPrice = false;
            updatePrice();
            editingQuantity = true;
            quantityInput = "";
            return true;
        }

        // Handle name/tooltip input
        if (item instanceof AutoBuyToolTipItem && hovered(mouseX, mouseY, tooltipX, tooltipY, tooltipWidth, tooltipHeight)) {
            // Both numeric fields are closed and committed before the tooltip buffer is cleared.
            editingPrice = false;
            editingQuantity = false;
            updatePrice();
            updateQuantity();
            editingTooltip = true;
            tooltipInput = "";
            return true;
        }

        // Deactivate editing if clicking outside
        editingPrice = false;
        editingQuantity = false;
        editingTooltip = false;
        updatePrice();
        updateQuantity();
        updateTooltip();
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        // Digits go to price first when several fields are active. Non-digits skip price and
        // quantity and reach the tooltip field if it is active.
        if (editingPrice && Character.isDigit(codePoint)) {
            // Only digits are accepted, so the buffer can never hold a minus sign, but it can
            // still exceed int range.
            priceInput += codePoint;
            return true;
        }
        if (editingQuantity && Character.isDigit(codePoint)) {
            quantityInput += codePoint;
            return true;
        }
        if (editingTooltip) {
            // Any character is accepted here, commas included.
            tooltipInput += codePoint;
            return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Blocks run in the fixed order price, quantity, tooltip. Enter or Escape closes only the
        // first active field, and Backspace on an empty price buffer falls through and deletes
        // from quantity if that field is active.
        if (editingPrice) {
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !priceInput.isEmpty()) {
                priceInput = priceInput.substring(0, priceInput.length() - 1);
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_ESCAPE) {
                editingPrice = false;
                updatePrice();
                return true;
            }
        }
        if (editingQuantity) {
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !quantityInput.isEmpty()) {
                quantityInput = quantityInput.substring(0, quantityInput.length() - 1);
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_ESCAPE) {
                editingQuantity = false;
                updateQuantity();
                return true;
            }
        }
        if (editingTooltip) {
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !tooltipInput.isEmpty()) {
                tooltipInput = tooltipInput.substring(0, tooltipInput.length() - 1);
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_ESCAPE) {
                editingTooltip = false;
                updateTooltip();
                return true;
            }
        }
        // Any other key is left unhandled, so typed characters arrive only through charTyped.
        return false;
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    private void updatePrice() {
        try {
            // Empty input keeps the price. Text beyond int range, e.g. "99999999999", throws
            // NumberFormatException and sets 0.
            int newPrice = priceInput.isEmpty() ? item.getPrice() : Integer.parseInt(priceInput);
            // The price is written even when it is unchanged.
            item.setPrice(newPrice);
        } catch (NumberFormatException e) {
            item.setPrice(0);
        }
    }

    private void updateQuantity() {
        try {
            // Empty input keeps the quantity; out-of-range input falls back to 1, not 0.
            int newQuantity = quantityInput.isEmpty() ? item.getQuantity() : Integer.parseInt(quantityInput);
            item.setQuantity(newQuantity);
        } catch (NumberFormatException e) {
            // A buffer whose parse fails, such as "99999999999", makes the quantity 1.
            item.setQuantity(1);
        }
    }

    private void updateTooltip() {
        // Empty input, or the shown join of the tooltips, leaves them unchanged.
        if (item instanceof AutoBuyToolTipItem tooltipItem && !tooltipInput.isEmpty()
                && !tooltipInput.equals(String.join(", ", tooltipItem.getToolTips()))) {
            // Set.of replaces the whole set with one entry, so typing "a, b" stores a single
            // tooltip "a, b", not two. Its join then equals the buffer, so committing the same
            // text again changes nothing.
            tooltipItem.setToolTips(Set.of(tooltipInput));
        }
    }

    @Override
    public void onClose() {
        // Closing commits any buffers that were typed but never confirmed with Enter, and also
        // clears the dropdown flag.
        editingPrice = false;
        editingQuantity = false;
        editingTooltip = false;
        enchantListOpen = false;
        updatePrice();
        updateQuantity();
        updateTooltip();
    }
}
