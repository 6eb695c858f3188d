/*
 * Registers every block of this mod in the game's block registry. It creates one plain black
 * block, slab and stairs set, then sixteen blocks for each name in COLOURS. Each family helper
 * builds a name and a Properties chain and passes both to block(). That method creates the
 * registry key, builds and registers the block, registers its item through ModItems and appends
 * the block to NEON. NEON therefore follows registration order. ModCreativeTabs reads NEON and
 * ICON, so register() must have run before the tab shows its contents or icon.
 */
package de.zaltatia.sarosneonblocks.registry;

import de.zaltatia.sarosneonblocks.block.NeonBlock;
import de.zaltatia.sarosneonblocks.block.NeonLadderBlock;
import de.zaltatia.sarosneonblocks.block.NeonSlabBlock;
import de.zaltatia.sarosneonblocks.block.NeonStairBlock;
import de.zaltatia.sarosneonblocks.block.NeonTrimBlock;
import de.zaltatia.sarosneonblocks.block.NeonVerticalSlabBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public final class ModBlocks {

	/**
	 * Each entry here yields sixteen blocks in register(), so with the three from PLAIN the total
	 * is 259.
	 */
	private static final String[] COLOURS = { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink",
			"gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "rainbow" };
	private static final String[] PLAIN = { "black" };

	/** All registered blocks, in creative-tab order. */
	public static final List<Block> NEON = new ArrayList<>();

	/** The creative-tab icon. */
	public static Block ICON;

	public static void register() {
		for (String material : PLAIN)
			plain(material);
		for (String colour : COLOURS) {
			Block solid = neon(colour + "_solid");
			Block edge = neon(colour + "_edge");
			// ICON becomes the cyan edge block, and the null check keeps the first one if
			// register() ever assigned it again.
			if (ICON == null && colour.equals("cyan")) ICON = edge;
			trim(colour);
			ladder(colour);
			button(colour);
			fence(colour);
			pressurePlate(colour);
			vslab(colour + "_solid");
			vslab(colour + "_edge");
			vslab(colour + "_outline");
			slab(colour + "_solid");
			slab(colour + "_edge");
			slab(colour + "_outline");
			// Stairs take their shape from a base block's default state, and the outline stairs
			// have no outline full block, so they reuse the edge block.
			stairs(colour + "_solid", solid);
			stairs(colour + "_edge", edge);
			stairs(colour + "_outline", edge);
		}
	}

	/**
	 * Registers a block under {@code name}, registers its matching item and adds it
	 * to the creative tab.
	 */
	private static Block block(String name, Function<BlockBehaviour.Properties, Block> factory,
			BlockBehaviour.Properties properties) {
		// For example, neon("cyan_solid") passes "neon_cyan_solid", so the key becomes
		// sarosneonblocks:neon_cyan_solid.
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK,
				Identifier.fromNamespaceAndPath("sarosneonblocks", name));
		// The key is set on the properties before the factory runs, so the block is built with the
		// same id it is registered under.
		Block block = Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
		ModItems.block(name, block);
		NEON.add(block);
		return block;
	}

	// ---- families -----------------------------------------------------------

	private static void plain(String material) {
		Block block = block(material + "_block", Block::new, props());
		block(material + "_slab", SlabBlock::new, props());
		// The lambda captures the black block just registered, so the stairs copy its default
		// state.
		block(material + "_stairs", p -> new StairBlock(block.defaultBlockState(), p), props());
	}

	private static BlockBehaviour.Properties props() {
		// This is the shared base: black map colour, hardness 1.5, blast resistance 6.0 and glass
		// sounds. Each call builds a new object, so one family's additions such as lightLevel
		// don't carry over to other blocks.
		return BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(1.5f, 6.0f)
				.sound(SoundType.GLASS);
	}

	/**
	 * A neon vertical slab (keyed by its {@code <colour>_<solid|edge|outline>}).
	 */
	private static void vslab(String suffix) {
		// Light is 15 while LIT is true and 0 otherwise, and the slab, stairs, ladder, trim and
		// full neon blocks use the same rule.
		block("neon_" + suffix + "_vslab", NeonVerticalSlabBlock::new,
				props().lightLevel(state -> state.getValue(NeonVerticalSlabBlock.LIT) ? 15 : 0));
	}

	private static void ladder(String colour) {
		block("neon_" + colour + "_ladder", NeonLadderBlock::new,
				props().noOcclusion().lightLevel(state -> state.getValue(NeonLadderBlock.LIT) ? 15 : 0));
	}

	private static void button(String colour) {
		// The 20 is how many ticks the button stays pressed, and the light follows POWERED, so it
		// glows only while pressed.
		block("neon_" + colour + "_button", p -> new ButtonBlock(BlockSetType.STONE, 20, p),
				props().noCollision().noOcclusion()
						.lightLevel(state -> state.getValue(ButtonBlock.POWERED) ? 15 : 0));
	}

	private static void fence(String colour) {
		block("neon_" + colour + "_fence", FenceBlock::new, props());
	}

	private static void pressurePlate(String colour) {
		// The plate glows at 15 only while POWERED, meaning while something is pressing it.
		block("neon_" + colour + "_pressure_plate", p -> new PressurePlateBlock(BlockSetType.STONE, p),
				props().noCollision().noOcclusion()
						.lightLevel(state -> state.getValue(PressurePlateBlock.POWERED) ? 15 : 0));
	}

	/** A neon slab (keyed by its {@code <colour>_<solid|edge|outline>}). */
	private static void slab(String suffix) {
		block("neon_" + suffix + "_slab", NeonSlabBlock::new,
				props().lightLevel(state -> state.getValue(NeonSlabBlock.LIT) ? 15 : 0));
	}

	private static void stairs(String suffix, Block base) {
		block("neon_" + suffix + "_stairs", p -> new NeonStairBlock(base.defaultBlockState(), p),
				props().lightLevel(state -> state.getValue(NeonStairBlock.LIT) ? 15 : 0));
	}

	private static void trim(String colour) {
		// These are the same base settings as props(), written out in full.
		block("neon_" + colour + "_trim", NeonTrimBlock::new,
				BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(1.5f, 6.0f)
						.sound(SoundType.GLASS)
						.lightLevel(state -> state.getValue(NeonTrimBlock.LIT) ? 15 : 0));
	}

	/** A neon block (keyed by its {@code <colour>_<solid|edge>} variant spec). */
	private static Block neon(String suffix) {
		return block("neon_" + suffix, NeonBlock::new,
				BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(1.5f, 6.0f)
						.sound(SoundType.GLASS)
						.lightLevel(state -> state.getValue(NeonBlock.LIT) ? 15 : 0));
	}

	private ModBlocks() {
	}
}
