// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import org.joml.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	public enum Axis { X, Y, Z }
	public enum AxisDirection { POSITIVE, NEGATIVE }
	private final int x;
	private final int y;
	private final int z;
	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	/**
	 * An unknown name throws IllegalArgumentException here, where Minecraft returns null.
	 */
	public static Direction byName(String name) { return valueOf(name.toUpperCase(Locale.ROOT)); }
	public static Direction get(AxisDirection axisDirection, Axis axis) {
		return Arrays.stream(values()).filter(d -> d.getAxis() == axis && d.getAxisDirection() == axisDirection)
				.findFirst().orElseThrow();
	}
	public static Direction rotate(Matrix4fc matrix, Direction direction) {
		Vector3f normal = matrix.transformDirection(new Vector3f(direction.x, direction.y, direction.z));
		return Arrays.stream(values()).max(Comparator.comparingDouble(d -> normal.dot(d.x, d.y, d.z))).orElseThrow();
	}
	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
	public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
}
