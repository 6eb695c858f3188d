// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
	public static final BooleanProperty LIT = new BooleanProperty("lit");
	public static final EnumProperty<Direction> FACING = new EnumProperty<>("facing", Direction.values());
	public static final EnumProperty<Direction> HORIZONTAL_FACING = new EnumProperty<>("facing",
			Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
