/*
 * Makes the neon vertical slab, which fills half of its cell. FACING is set once at placement from
 * the placing player's horizontal direction, the shape is derived from it on every call, and LIT
 * starts true. An item-less use toggles LIT through NeonJoin when NeonJoin.mayConfigure accepts
 * the player, and otherwise passes.
 */
package de.zaltatia.sarosneonblocks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A neon vertical slab: the half of the block on its {@code FACING} side. */
public class NeonVerticalSlabBlock extends Block {

    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public NeonVerticalSlabBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LIT, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Block adds no properties, so both are declared here; this FACING allows only the four
        // horizontal directions.
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the player's horizontal look direction, so the slab lands on the half of the cell
        // farther from them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        // A positive step moves the min corner to 8 and a negative step moves the max corner to 8:
        // EAST gives x 8 to 16, NORTH gives z 0 to 8, and height is always full.
        return box(facing.getStepX() > 0 ? 8 : 0, 0, facing.getStepZ() > 0 ? 8 : 0,
                facing.getStepX() < 0 ? 8 : 16, 16, facing.getStepZ() < 0 ? 8 : 16);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hit) {
        return NeonJoin.mayConfigure(player) ? NeonJoin.toggleLight(state, level, pos, player) : InteractionResult.PASS;
    }
}
