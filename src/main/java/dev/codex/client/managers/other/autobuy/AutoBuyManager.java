/*
 * Owns the auto-buy entries; getItems returns the live list itself, so callers' adds and clears
 * change it directly.
 */
package dev.codex.client.managers.other.autobuy;

import dev.codex.client.managers.other.autobuy.item.AutoBuyItem;

import java.util.ArrayList;
import java.util.List;

public class AutoBuyManager {
    private final List<AutoBuyItem> items = new ArrayList<>();

    public List<AutoBuyItem> getItems() {
        return items;
    }

    public void remove(AutoBuyItem item) {
        items.remove(item);
    }
}
