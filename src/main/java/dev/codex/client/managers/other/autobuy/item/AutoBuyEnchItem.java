/*
 * An auto-buy entry that also carries the wanted enchantments, each an Enchantment paired with a
 * list of levels. Both the outer list and each levels list are kept as passed, with no copy or
 * check, so an immutable List.of stays immutable.
 */
package dev.codex.client.managers.other.autobuy.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

import java.util.List;

public class AutoBuyEnchItem extends AutoBuyItem {
    private final List<Enchant> enchants;

    public AutoBuyEnchItem(Item item, int price, int quantity, List<Enchant> enchants) {
        super(item, price, quantity);
        this.enchants = enchants;
    }

    public List<Enchant> getEnchants() {
        return enchants;
    }

    public static class Enchant {
        private final Enchantment enchantment;
        /**
         * In the screen test, levels 5 and 4 show as just "sharpness 5".
         */
        private final List<Integer> levels;

        public Enchant(Enchantment enchantment, List<Integer> levels) {
            this.enchantment = enchantment;
            this.levels = levels;
        }

        public Enchantment getEnchantment() {
            return enchantment;
        }

        public List<Integer> getLevels() {
            return levels;
        }
    }
}
