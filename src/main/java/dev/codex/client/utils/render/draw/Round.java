/*
 * Wraps a corner radius, made only through of(); RenderUtil reads the field directly.
 */
package dev.codex.client.utils.render.draw;

public class Round {
    final float radius;

    private Round(float radius) {
        this.radius = radius;
    }

    public static Round of(float radius) {
        return new Round(radius);
    }
}
