/*
 * Packs red, green, blue and alpha into one ARGB int; the three-argument form is opaque.
 */
package dev.codex.client.utils.render.color;

public class ColorUtil {
    public static int getColor(int r, int g, int b, int a) {
        return a << 24 | r << 16 | g << 8 | b;
    }

    public static int getColor(int r, int g, int b) {
        return getColor(r, g, b, 255);
    }
}
