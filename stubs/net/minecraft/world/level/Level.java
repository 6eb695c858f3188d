// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockAndTintGetter {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<Identifier> sounds = new ArrayList<>();
	@Override
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	/**
	 * The flags are ignored, and the state is only stored, with no neighbour updates.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) { states.put(pos, state); }
	public void playSound(Player except, BlockPos pos, Identifier sound, SoundSource source, float volume,
			float pitch) {
		// Only the sound id is kept, for sounds() to return.
		sounds.add(sound);
	}
	public List<Identifier> sounds() { return sounds; }
}
