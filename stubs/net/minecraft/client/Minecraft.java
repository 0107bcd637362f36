// Stand-in for the game's client: one instance with its window, item and text renderers, open screen
// and the window's events, one a line from standard input.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.mojang.blaze3d.matrix.MatrixStack;

import java.util.Scanner;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer fontRenderer = new FontRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final MainWindow mainWindow = new MainWindow();
    public Screen currentScreen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    /**
     * null leaves no screen open here, while the game with no world loaded opens its main menu.
     */
    public void displayGuiScreen(Screen screen) {
        if (currentScreen != null) {
            currentScreen.onClose();
        }
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, mainWindow.getWidth(), mainWindow.getHeight());
        }
    }

    /**
     * Reads events from standard input instead of running the game's render loop.
     */
    public void run() {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && currentScreen != null) {
            String[] event = in.nextLine().split(" ", 2);
            switch (event[0]) {
                case "click" -> {
                    String[] xy = event[1].split(" ");
                    currentScreen.mouseClicked(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]), 0);
                }
                case "type" -> event[1].chars().forEach(c -> currentScreen.charTyped((char) c, 0));
                case "key" -> currentScreen.keyPressed(Integer.parseInt(event[1]), 0, 0);
                case "render" -> currentScreen.render(new MatrixStack(), 0, 0, 0);
                case "close" -> displayGuiScreen(null);
            }
        }
        displayGuiScreen(null);
    }
}
