// Stand-in for the game's item renderer: prints each item icon drawn.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public void renderItemIntoGUI(ItemStack stack, int x, int y) {
        System.out.printf("item %s %d %d%n", stack.getItem().getTranslationKey(), x, y);
    }
}
