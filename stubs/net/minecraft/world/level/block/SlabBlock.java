// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
	public enum Type { BOTTOM, TOP, DOUBLE }
	public static final EnumProperty<Type> TYPE = new EnumProperty<>("type", Type.values());
	public SlabBlock(Properties properties) { super(properties); }
	/**
	 * Adds only TYPE, unlike Minecraft's slab, which also adds waterlogged.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(TYPE); }
	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		Type type = state.getValue(TYPE);
		return box(0, type == Type.TOP ? 8 : 0, 0, 16, type == Type.BOTTOM ? 8 : 16, 16);
	}
}
