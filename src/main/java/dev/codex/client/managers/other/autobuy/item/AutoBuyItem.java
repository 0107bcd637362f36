/*
 * One auto-buy entry: a fixed item, an editable price and quantity, and an on/off flag. The
 * setters take any int with no range check. Entries have no equals, so lists and the screen match
 * them by identity.
 */
package dev.codex.client.managers.other.autobuy.item;

import net.minecraft.item.Item;

public class AutoBuyItem {
    private final Item item;
    private int price, quantity;
    /**
     * Starts on; the screen's toggle flips it.
     */
    private boolean enabled = true;

    public AutoBuyItem(Item item, int price, int quantity) {
        this.item = item;
        this.price = price;
        this.quantity = quantity;
    }

    public Item getItem() {
        return item;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
