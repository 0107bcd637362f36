// Stand-in for the game's registries: only the enchantments.
package net.minecraft.util.registry;

import net.minecraft.enchantment.Enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class Registry<T> {
    public static final Registry<Enchantment> ENCHANTMENT = new Registry<>();
    private final List<T> entries = new ArrayList<>();

    /**
     * Stores unnamed; the game's registries key entries by name.
     */
    public void register(T entry) {
        entries.add(entry);
    }

    public Stream<T> stream() {
        return entries.stream();
    }
}
