/*
 * Fills the shared auto-buy list with a plain, an enchanted and a tooltip entry, opens the
 * auto-buy screen on them, lets Minecraft.run feed it events, then prints each entry's price,
 * quantity, on/off state and tooltips. The screen edits these same objects, so the printout shows
 * the edits.
 */
import dev.codex.client.Luno;
import dev.codex.client.managers.other.autobuy.item.AutoBuyEnchItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyToolTipItem;
import dev.codex.client.screen.autobuy.AutoBuyScreen;

import java.util.LinkedHashSet;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

public class AutoBuyExample {
    public static void main(String[] args) {
        List<AutoBuyItem> items = Luno.inst().autoBuyManager().getItems();
        items.add(new AutoBuyItem(new Item("item.minecraft.diamond_sword"), 300, 1));
        items.add(new AutoBuyEnchItem(new Item("item.minecraft.diamond_pickaxe"), 500, 2, List.of(
                new AutoBuyEnchItem.Enchant(new Enchantment("enchantment.minecraft.efficiency"), List.of(5, 4)))));
        items.add(new AutoBuyToolTipItem(new Item("block.minecraft.chest"), 100, 64, new LinkedHashSet<>(List.of("rare", "signed"))));
        Minecraft.getInstance().displayGuiScreen(new AutoBuyScreen());
        // Blocks reading lines such as "click 20 45", "type 12", "key <code>", "render" or "close"
        // until input ends or no screen is open, then closes the screen, which commits pending
        // edits before the loop below prints.
        Minecraft.getInstance().run();
        for (AutoBuyItem item : items) {
            System.out.println(item.getItem().getTranslationKey() + " price " + item.getPrice() + " qty " + item.getQuantity()
                    + (item.isEnabled() ? " on" : " off")
                    + (item instanceof AutoBuyToolTipItem tooltipItem ? " tooltips " + tooltipItem.getToolTips().size() + " " + tooltipItem.getToolTips() : ""));
        }
    }
}
