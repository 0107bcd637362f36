/*
 * Keeps one process-wide instance, reached through inst(), that owns the single AutoBuyManager.
 */
package dev.codex.client;

import dev.codex.client.managers.other.autobuy.AutoBuyManager;

public class Luno {
    private static final Luno INSTANCE = new Luno();
    private final AutoBuyManager autoBuyManager = new AutoBuyManager();

    public static Luno inst() {
        return INSTANCE;
    }

    public AutoBuyManager autoBuyManager() {
        return autoBuyManager;
    }
}
