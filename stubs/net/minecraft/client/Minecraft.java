// Stand-in for the game's client: one instance with its window and its item and text renderers.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer fontRenderer = new FontRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final MainWindow mainWindow = new MainWindow();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }
}
