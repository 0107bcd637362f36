/*
 * An entry that also holds a set of tooltip strings, replaced as a whole through setToolTips; a
 * LinkedHashSet keeps them in insertion order, as "Tooltip: a, b" in the test shows.
 */
package dev.codex.client.managers.other.autobuy.item;

import net.minecraft.item.Item;

import java.util.Set;

public class AutoBuyToolTipItem extends AutoBuyItem {
    private Set<String> toolTips;

    public AutoBuyToolTipItem(Item item, int price, int quantity, Set<String> toolTips) {
        super(item, price, quantity);
        this.toolTips = toolTips;
    }

    public Set<String> getToolTips() {
        return toolTips;
    }

    public void setToolTips(Set<String> toolTips) {
        this.toolTips = toolTips;
    }
}
