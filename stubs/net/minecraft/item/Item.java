// Stand-in for the game's Item: only its translation key.
package net.minecraft.item;

public class Item {
    private final String translationKey;

    public Item(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
