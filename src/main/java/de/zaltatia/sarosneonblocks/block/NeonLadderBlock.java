/*
 * Makes the neon ladder: vanilla ladder placement, climbing and shape stay, while LIT is added to
 * the ladder's own states and starts true. An item-less use toggles LIT through NeonJoin when
 * NeonJoin.mayConfigure accepts the player, and otherwise passes.
 */
package de.zaltatia.sarosneonblocks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class NeonLadderBlock extends LadderBlock {

    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public NeonLadderBlock(Properties properties) {
        super(properties);
        // Starts from the parent's default state, so its facing stays and only LIT changes.
        registerDefaultState(defaultBlockState().setValue(LIT, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps LadderBlock's facing and waterlogged properties; without this call the parent's
        // default-state setup would throw.
        super.createBlockStateDefinition(builder);
        builder.add(LIT);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hit) {
        return NeonJoin.mayConfigure(player) ? NeonJoin.toggleLight(state, level, pos, player) : InteractionResult.PASS;
    }
}
