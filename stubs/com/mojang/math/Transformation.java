// Minecraft stand-in.
package com.mojang.math;

import org.joml.Matrix4fc;

public record Transformation(Matrix4fc matrix) {
	public Matrix4fc getMatrix() { return matrix; }
}
