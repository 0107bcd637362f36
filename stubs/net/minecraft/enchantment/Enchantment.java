// Stand-in for the game's Enchantment: its name, and each one made is registered.
package net.minecraft.enchantment;

import net.minecraft.util.registry.Registry;

public class Enchantment {
    private final String name;

    public Enchantment(String name) {
        this.name = name;
        Registry.ENCHANTMENT.register(this);
    }

    public String getName() {
        return name;
    }
}
