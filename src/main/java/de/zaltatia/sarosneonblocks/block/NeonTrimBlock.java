/*
 * Makes the neon trim, a plate one texel thick whose FACING is the face clicked during placement,
 * so the plate rests against the clicked block. The shape is recomputed from FACING on every call,
 * LIT starts true, and an item-less use toggles LIT through NeonJoin when NeonJoin.mayConfigure
 * accepts the player, otherwise passing.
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

/**
 * Neon trim: a plate one texel thick against the surface it was put on, {@code FACING} away from it.
 */
public class NeonTrimBlock extends Block {

    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

    public NeonTrimBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LIT, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Block adds no properties, so both FACING and LIT must be declared here.
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Starting from the default state keeps LIT true; the clicked face points from the clicked
        // block toward the new trim, so clicking the north side of a wall gives NORTH.
        return defaultBlockState().setValue(FACING, context.getClickedFace());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The plate lies on the side opposite its facing: facing up, it covers the bottom texel.
        Direction facing = state.getValue(FACING);
        // In sixteenths of a block, a negative step moves the min corner to 15 and a positive step
        // moves the max corner to 1: NORTH (z step -1) gives z 15 to 16, full in x and y.
        return box(facing.getStepX() < 0 ? 15 : 0, facing.getStepY() < 0 ? 15 : 0, facing.getStepZ() < 0 ? 15 : 0,
                facing.getStepX() > 0 ? 1 : 16, facing.getStepY() > 0 ? 1 : 16, facing.getStepZ() > 0 ? 1 : 16);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hit) {
        return NeonJoin.mayConfigure(player) ? NeonJoin.toggleLight(state, level, pos, player) : InteractionResult.PASS;
    }
}
