/*
 * Declares an empty class, with no fields or methods.
 */
package dev.codex.client.utils.render.scroll;

public class ScrollUtil {
}
