// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class PressurePlateBlock extends Block {
	public static final BooleanProperty POWERED = new BooleanProperty("powered");
	/**
	 * The set type is ignored here, while Minecraft's uses it for sounds.
	 */
	public PressurePlateBlock(BlockSetType type, Properties properties) { super(properties); }
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(POWERED);
	}
}
