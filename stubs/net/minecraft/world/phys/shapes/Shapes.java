// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import java.util.*;

public final class Shapes {
	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Coordinates are rounded to whole sixteenths here, unlike Minecraft, which keeps them as
		// doubles.
		return new VoxelShape(List.of(new int[] {texel(minX), texel(minY), texel(minZ), texel(maxX), texel(maxY),
				texel(maxZ)}));
	}
	private static int texel(double blockUnits) { return (int) Math.round(blockUnits * 16); }
	public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
	public static VoxelShape empty() { return new VoxelShape(List.of()); }
	public static VoxelShape or(VoxelShape first, VoxelShape second) {
		List<int[]> boxes = new ArrayList<>(first.boxes);
		boxes.addAll(second.boxes);
		return new VoxelShape(boxes);
	}
	public static boolean joinIsNotEmpty(VoxelShape first, VoxelShape second, BooleanOp op) {
		for (int[] box : or(first, second).boxes) {
			for (int x = box[0]; x < box[3]; x++) {
				for (int y = box[1]; y < box[4]; y++) {
					for (int z = box[2]; z < box[5]; z++) {
						if (op.apply(first.covers(x, y, z), second.covers(x, y, z))) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
