package de.zaltatia.sarosneonblocks.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Joining rules for the neon blocks. Blocks, slabs, vertical slabs and stairs all join each other;
 * trim joins only trim of the same facing.
 */
public final class NeonJoin {

    /**
     * Static helpers only; never instantiated.
     */
    private NeonJoin() {
    }

    /** Whether this state belongs to the neon family. */
    public static boolean isNeon(BlockState state) {
        return family(state);
    }

    /**
     * Whether the neighbour continues this block's fixture: any two non-trim neon blocks do, and trim
     * continues only into trim with the same facing.
     */
    public static boolean continues(BlockState self, BlockState neighbour) {
        if (!family(neighbour)) {
            return false;
        }
        // A trim and a non-trim block never join, whichever of the two is the trim.
        boolean selfIsTrim = self.getBlock() instanceof NeonTrimBlock;
        boolean neighbourIsTrim = neighbour.getBlock() instanceof NeonTrimBlock;
        if (!selfIsTrim && !neighbourIsTrim) {
            return true;
        }
        // Both must be trim, so both states carry FACING and reading it cannot fail.
        return selfIsTrim && neighbourIsTrim
                && self.getValue(NeonTrimBlock.FACING) == neighbour.getValue(NeonTrimBlock.FACING);
    }

    private static boolean family(BlockState state) {
        return state.getBlock() instanceof NeonBlock
                || state.getBlock() instanceof NeonSlabBlock
                || state.getBlock() instanceof NeonVerticalSlabBlock
                || state.getBlock() instanceof NeonStairBlock
                || state.getBlock() instanceof NeonTrimBlock;
    }

    /** Only creative players with gamemaster permission may configure neon blocks. */
    public static boolean mayConfigure(Player player) {
        // Both conditions must hold: survival players with the permission are refused, and so are
        // creative players without it.
        return player.isCreative() && player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER);
    }

    /**
     * Secondary use flips the block's {@code LIT} state and plays the copper bulb sound; any other use
     * passes.
     */
    public static InteractionResult toggleLight(BlockState state, Level level, BlockPos pos, Player player) {
        // PASS lets a plain use go on to the default interaction.
        if (!player.isSecondaryUseActive()) {
            return InteractionResult.PASS;
        }
        // The state must carry LIT; the new value is the inverse of the current one.
        boolean lit = !state.getValue(BlockStateProperties.LIT);
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(pos, state.setValue(BlockStateProperties.LIT, lit), Block.UPDATE_ALL);
        // With no excluded player, the user hears the sound too. Volume 0.6, pitch 1.4.
        level.playSound(null, pos, lit ? SoundEvents.COPPER_BULB_TURN_ON : SoundEvents.COPPER_BULB_TURN_OFF,
                SoundSource.BLOCKS, 0.6F, 1.4F);
        return InteractionResult.SUCCESS;
    }
}
