// Stand-in for the game's window: a fixed 854 by 480 at scale 1.
package net.minecraft.client;

public class MainWindow {
    public double getScaleFactor() {
        return 1;
    }

    public int getWidth() {
        return 854;
    }

    public int getHeight() {
        return 480;
    }
}
