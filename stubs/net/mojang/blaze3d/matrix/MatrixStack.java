// Stand-in for the game's MatrixStack: carries no transform.
package net.mojang.blaze3d.matrix;

public class MatrixStack {
}
