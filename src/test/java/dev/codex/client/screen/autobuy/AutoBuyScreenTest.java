/*
 * Drives AutoBuyScreen through the shared client with three entries, checking the entry objects
 * and the text printed during render. Each test resets the manager's list and opens a fresh
 * screen, which also closes the previous test's one. Rows sit at y 10, 75 and 140, 60 high and 834
 * wide, so y 45, 110 and 195 land in rows 0, 1 and 2.
 */
package dev.codex.client.screen.autobuy;

import dev.codex.client.Luno;
import dev.codex.client.managers.other.autobuy.item.AutoBuyEnchItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyItem;
import dev.codex.client.managers.other.autobuy.item.AutoBuyToolTipItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.math.vector.Vector2f;
import net.mojang.blaze3d.matrix.MatrixStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

class AutoBuyScreenTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    /**
     * The live list of the singleton manager, shared by every test, so open() must clear it first.
     */
    private final List<AutoBuyItem> items = Luno.inst().autoBuyManager().getItems();
    private final AutoBuyItem sword = new AutoBuyItem(new Item("item.minecraft.diamond_sword"), 300, 1);
    private final AutoBuyItem pickaxe = new AutoBuyEnchItem(new Item("item.minecraft.diamond_pickaxe"), 500, 2,
            List.of(new AutoBuyEnchItem.Enchant(new Enchantment("enchantment.minecraft.sharpness"), List.of(5, 4))));
    private final AutoBuyToolTipItem chest = new AutoBuyToolTipItem(new Item("block.minecraft.chest"), 100, 64,
            new LinkedHashSet<>(List.of("a", "b")));

    @BeforeEach
    void open() {
        items.clear();
        items.addAll(List.of(sword, pickaxe, chest));
        minecraft.displayGuiScreen(new AutoBuyScreen());
    }

    private void click(double x, double y) {
        minecraft.currentScreen.mouseClicked(x, y, 0);
    }

    private void type(String text) {
        text.chars().forEach(c -> minecraft.currentScreen.charTyped((char) c, 0));
    }

    private void key(int keyCode) {
        minecraft.currentScreen.keyPressed(keyCode, 0, 0);
    }

    private void edit(double x, double y, String text, int keyCode) {
        click(x, y);
        type(text);
        key(keyCode);
    }

    /**
     * Captures what is printed during one render by swapping System.out, then restores it.
     */
    private String render() {
        PrintStream out = System.out;
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(screen));
        minecraft.currentScreen.render(new MatrixStack(), 0, 0, 0);
        System.setOut(out);
        return screen.toString();
    }

    /**
     * Row 0's icon is at 17,17 and its texts at y 20 and 44; row 2's name at y 150 is two 65-pixel
     * steps below row 0's. Names drop the key's prefix; colours print as eight hex ARGB digits.
     */
    @Test
    void showsEachEntry() {
        String screen = render();
        for (String line : List.of("item item.minecraft.diamond_sword 17 17", "text 35.0 20.0 ffffffff diamond_sword",
                "text 35.0 150.0 ffffffff chest", "text 20.0 44.0 ffffffff Price: 300", "text 100.0 44.0 ffffffff Qty: 1",
                "text 574.0 115.0 ffa9a9a9 Enchants: sharpness 5\n", "text 15.0 190.0 ffa9a9a9 Tooltip: a, b")) {
            assertTrue(screen.contains(line), line);
        }
    }

    /**
     * x 834 near row 0's right edge is the delete click; the pickaxe then draws at row 0's y 20,
     * proving layout reran.
     */
    @Test
    void deleteRemovesTheEntryAndMovesTheRowsBelowUp() {
        click(834, 30);
        assertEquals(List.of(pickaxe, chest), items);
        assertTrue(render().contains("text 35.0 20.0 ffffffff diamond_pickaxe"));
    }

    @Test
    void toggleSwitchesOffAndOn() {
        click(800, 20);
        assertFalse(sword.isEnabled());
        click(800, 20);
        assertTrue(sword.isEnabled());
    }

    /**
     * 99999999999 is past Integer.MAX_VALUE 2147483647, so the price falls back to 0, and Escape
     * commits like Enter. Typing 1x2 keeps the digits 12; one backspace leaves 1.
     */
    @Test
    void priceTakesDigitsKeepsItselfWhenEmptyAndFallsBackToZero() {
        edit(20, 45, "", GLFW_KEY_ENTER);
        assertEquals(300, sword.getPrice());
        click(20, 45);
        type("1x2");
        assertTrue(render().contains("Price: 12\n"));
        key(GLFW_KEY_BACKSPACE);
        key(GLFW_KEY_ENTER);
        assertEquals(1, sword.getPrice());
        edit(20, 45, "99999999999", GLFW_KEY_ESCAPE);
        assertEquals(0, sword.getPrice());
    }

    /**
     * The 9 typed into the price before the quantity click is kept as the price; an overflowing
     * quantity falls back to 1, not 0.
     */
    @Test
    void quantityKeepsItselfWhenEmptyTakesDigitsAfterPriceAndFallsBackToOne() {
        edit(100, 110, "", GLFW_KEY_ENTER);
        assertEquals(2, pickaxe.getQuantity());
        click(20, 110);
        type("9");
        edit(100, 110, "5", GLFW_KEY_ENTER);
        assertEquals(9, pickaxe.getPrice());
        assertEquals(5, pickaxe.getQuantity());
        edit(100, 110, "99999999999", GLFW_KEY_ENTER);
        assertEquals(1, pickaxe.getQuantity());
    }

    /**
     * y 175 and 195 both fall in row 2, 140 to 200; the typed text becomes one tooltip, commas
     * included, replacing a and b.
     */
    @Test
    void tooltipIsCommittedAsOneEntryUnlessEmptyOrUnedited() {
        click(400, 40);
        edit(20, 195, "", GLFW_KEY_ENTER);
        assertEquals(Set.of("a", "b"), chest.getToolTips());
        click(20, 175);
        edit(20, 195, "c, d 2!", GLFW_KEY_ENTER);
        assertEquals(Set.of("c, d 2!"), chest.getToolTips());
    }

    /**
     * A click in another row commits row 0's 42, and closing through displayGuiScreen(null)
     * commits row 1's 7 via onClose.
     */
    @Test
    void clickOnAnotherRowAndClosingCommitPendingEdits() {
        click(20, 45);
        type("42");
        click(20, 110);
        assertEquals(42, sword.getPrice());
        type("7");
        minecraft.displayGuiScreen(null);
        assertEquals(7, pickaxe.getPrice());
    }

    @Test
    void digitsGoToPriceFirstAndBackspaceOnEmptyPriceFallsThrough() {
        click(100, 45);
        type("5");
        click(20, 45);
        type("3");
        key(GLFW_KEY_BACKSPACE);
        key(GLFW_KEY_BACKSPACE);
        key(GLFW_KEY_ENTER);
        type("8");
        key(GLFW_KEY_ENTER);
        assertEquals(300, sword.getPrice());
        assertEquals(8, sword.getQuantity());
    }

    @Test
    void hoverIncludesTheEdges() {
        // Built alone with a no-op remover to test bounds: 10 to 110 across, 10 to 70 down, edges
        // included.
        AutoBuyItemComponent row = new AutoBuyItemComponent(sword, item -> { });
        row.position = new Vector2f(10, 10);
        row.size = new Vector2f(100, 60);
        assertTrue(row.hover(10, 10) && row.hover(110, 70));
        assertFalse(row.hover(110.5, 70) || row.hover(10, 9.5));
    }
}
