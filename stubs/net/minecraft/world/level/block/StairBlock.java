// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class StairBlock extends Block {
	public enum Half { BOTTOM, TOP }
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final EnumProperty<Half> HALF = new EnumProperty<>("half", Half.values());
	public StairBlock(BlockState base, Properties properties) { super(properties); }
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Minecraft's stair also has SHAPE and WATERLOGGED, so getShape here always builds a
		// straight stair.
		builder.add(FACING, HALF);
	}
	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		Direction facing = state.getValue(FACING);
		int base = state.getValue(HALF) == Half.TOP ? 8 : 0;
		return Shapes.or(box(0, base, 0, 16, base + 8, 16),
				box(facing.getStepX() > 0 ? 8 : 0, 8 - base, facing.getStepZ() > 0 ? 8 : 0,
						facing.getStepX() < 0 ? 8 : 16, 16 - base, facing.getStepZ() < 0 ? 8 : 16));
	}
}
