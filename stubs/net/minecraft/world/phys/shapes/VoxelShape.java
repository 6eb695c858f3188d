// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import java.util.List;

public final class VoxelShape {
	final List<int[]> boxes;
	VoxelShape(List<int[]> boxes) { this.boxes = boxes; }
	public boolean isEmpty() { return boxes.stream().noneMatch(b -> b[0] < b[3] && b[1] < b[4] && b[2] < b[5]); }
	boolean covers(int x, int y, int z) {
		return boxes.stream().anyMatch(b -> b[0] <= x && x < b[3] && b[1] <= y && y < b[4] && b[2] <= z && z < b[5]);
	}
}
