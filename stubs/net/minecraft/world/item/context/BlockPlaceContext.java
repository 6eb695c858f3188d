// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction clickedFace, Direction horizontalDirection) {
	public Direction getClickedFace() { return clickedFace; }
	public Direction getHorizontalDirection() { return horizontalDirection; }
}
