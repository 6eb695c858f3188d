/*
 * Tests the mod end to end on a small host. One launch registers the blocks, items, tab and model
 * loaders. Each test then places states in its own Level and checks toggling, neighbour joins,
 * shapes and the quads that the connected model draws. Helpers turn placements, uses and renders
 * into short values for the assertions to compare.
 */
package de.zaltatia.sarosneonblocks;

import static net.minecraft.core.Direction.*;
import static net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import de.zaltatia.sarosneonblocks.block.*;
import de.zaltatia.sarosneonblocks.client.model.*;
import de.zaltatia.sarosneonblocks.registry.ModBlocks;
import java.util.*;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.loader.ModLoader;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import org.junit.jupiter.api.*;

class SarosNeonBlocksTest {

	private static final BlockPos POS = new BlockPos(0, 0, 0);
	/**
	 * The edge block alone draws exactly 24 quads, all textured #neon, so this is the expected
	 * list when no neighbour joins it.
	 */
	private static final List<String> ALL_LIT = Collections.nCopies(24, "#neon");
	/**
	 * JUnit creates a new instance for each test, so each test starts with an empty level.
	 */
	private final Level level = new Level();
	private final ModelBaker baker = new ModelBaker();

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		// Runs once for the whole class, since registering the model types a second time would
		// throw.
		ModLoader.launch();
	}

	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("sarosneonblocks", path);
	}

	/**
	 * The first direction is the clicked face and the second is the player's horizontal facing, as
	 * the trim and vertical-slab tests show.
	 */
	private static BlockState place(String block, Direction clicked, Direction facing) {
		return BuiltInRegistries.BLOCK.getValue(id(block)).getStateForPlacement(new BlockPlaceContext(clicked, facing));
	}

	private void put(int x, int y, int z, String block, Direction clicked) {
		level.setBlock(POS.offset(x, y, z), place(block, clicked, NORTH), Block.UPDATE_ALL);
	}

	private List<String> drawn() {
		return baker.render(level, POS).stream().map(BakedQuad::texture).toList();
	}

	private static boolean covers(BlockState state, int minX, int minZ, int maxX, int maxZ) {
		// ONLY_FIRST keeps the part of the full-height column that lies outside the shape, so an
		// empty result means the shape covers that column.
		return !Shapes.joinIsNotEmpty(Block.box(minX, 0, minZ, maxX, 16, maxZ), state.getShape(null, POS),
				BooleanOp.ONLY_FIRST);
	}

	private String use(boolean creative, boolean sneaking, String... permissions) {
		// The string holds the interaction result, the lit flag and the light level, for example
		// SUCCESS false 0 after switching off.
		String result = level.getBlockState(POS).useWithoutItem(level, new Player(creative, sneaking, permissions),
				new BlockHitResult(POS, UP)) + " ";
		return result + level.getBlockState(POS).getValue(NeonBlock.LIT) + " " + level.getBlockState(POS).getLightEmission();
	}

	private static UnbakedModel read(String json) {
		return ModelBaker.read(JsonParser.parseString(json).getAsJsonObject());
	}

	@Test
	void startRegistersTheBlocksWithTheirItems() {
		assertEquals(259, ModBlocks.NEON.size());
		assertEquals(ModBlocks.NEON, BuiltInRegistries.BLOCK.values());
		assertEquals(ModBlocks.NEON.stream().map(Block::asItem).toList(), BuiltInRegistries.ITEM.values());
	}

	@Test
	void startListsTheBlocksInTheTabAndRegistersTheConnectedType() {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("main"));
		assertEquals("Saros Neon Blocks", tab.title().getString());
		assertSame(BuiltInRegistries.BLOCK.getValue(id("neon_cyan_edge")).asItem(), tab.getIconItem().item());
		assertEquals(ModBlocks.NEON.stream().map(Block::asItem).toList(),
				tab.getDisplayItems().stream().map(ItemStack::item).toList());
		assertSame(ConnectedLoader.INSTANCE, UnbakedModelDeserializer.REGISTERED.get(id("connected")));
		assertSame(ConnectedModel.Unbaked.CODEC, CustomUnbakedBlockStateModel.REGISTERED.get(id("connected")));
	}

	@Test
	void onlyACreativeGamemasterTogglesTheLightBySneaking() {
		put(0, 0, 0, "neon_cyan_solid", UP);
		// Two allowed uses switch the light off and then on again; the three refused uses below
		// leave it lit and play no sound, so only two sounds are recorded.
		assertEquals("SUCCESS false 0", use(true, true, COMMANDS_GAMEMASTER));
		assertEquals("SUCCESS true 15", use(true, true, COMMANDS_GAMEMASTER));
		assertEquals("PASS true 15", use(true, false, COMMANDS_GAMEMASTER));
		assertEquals("PASS true 15", use(false, true, COMMANDS_GAMEMASTER));
		assertEquals("PASS true 15", use(true, true));
		assertEquals(List.of(SoundEvents.COPPER_BULB_TURN_OFF, SoundEvents.COPPER_BULB_TURN_ON), level.sounds());
	}

	@Test
	void neonBlocksJoinEachOtherAndTrimOnlyTrimOfItsFacing() {
		BlockState solid = place("neon_cyan_solid", UP, NORTH);
		BlockState trim = place("neon_red_trim", UP, NORTH);
		// Colours and block kinds may differ, as red stairs and a red vertical slab with another
		// facing join. A ladder does not continue a solid, trim and solid do not join in either
		// order, and trim joins trim only when both have the same facing.
		assertTrue(NeonJoin.continues(place("neon_red_edge_stairs", UP, NORTH), place("neon_red_solid_vslab", UP, EAST)));
		assertFalse(NeonJoin.continues(solid, place("neon_red_ladder", UP, NORTH)));
		assertFalse(NeonJoin.continues(solid, trim));
		assertFalse(NeonJoin.continues(trim, solid));
		assertTrue(NeonJoin.continues(trim, place("neon_cyan_trim", UP, EAST)));
		assertFalse(NeonJoin.continues(trim, place("neon_red_trim", NORTH, NORTH)));
	}

	@Test
	void placementSetsTheFacingThatTheShapeFollows() {
		BlockState vslab = place("neon_cyan_edge_vslab", UP, EAST);
		assertEquals(EAST, vslab.getValue(NeonVerticalSlabBlock.FACING));
		// Facing EAST fills x 8 to 16 and leaves the column from x 7 to 8 empty.
		assertTrue(covers(vslab, 8, 0, 16, 16) && !covers(vslab, 7, 0, 8, 16));
		BlockState trim = place("neon_cyan_trim", NORTH, EAST);
		assertEquals(NORTH, trim.getValue(NeonTrimBlock.FACING));
		// Placed by clicking a north face, the trim plate covers only z 15 to 16.
		assertTrue(covers(trim, 0, 15, 16, 16) && !covers(trim, 0, 14, 16, 15));
	}

	@Test
	void edgeBlockDrawsFillsWhereANeonNeighbourContinuesIt() {
		put(0, 0, 0, "neon_cyan_edge", UP);
		assertEquals(ALL_LIT, drawn());
		put(0, 0, -1, "neon_red_trim", UP);
		assertEquals(ALL_LIT, drawn());
		put(0, 0, -1, "neon_red_solid", UP);
		for (BakedQuad quad : baker.render(level, POS)) {
			// Once a solid sits north at z -1, the quads starting at z 0 switch to #fill.
			assertEquals(quad.from().z() == 0 ? "#fill" : "#neon", quad.texture());
		}
		List<BlockStateModelPart> parts = new ArrayList<>();
		baker.bake(level.getBlockState(POS)).collectParts(null, parts);
		// Baked without a level, the model draws only the lone-edge quads, so joins appear only
		// when rendering with neighbours.
		assertEquals(ALL_LIT, parts.get(0).quads().quads().stream().map(BakedQuad::texture).toList());
	}

	@Test
	void trimTurnsWithItsFacingOpenFacesHidePartsAndTheLoaderRejectsBrokenModels() {
		put(0, 0, 0, "neon_cyan_trim", NORTH);
		put(1, 0, 0, "neon_cyan_trim", NORTH);
		for (BakedQuad quad : baker.render(level, POS)) {
			assertEquals(15, quad.from().z());
			// Both trims face north, so every quad sits at z 15, and the neighbour at x 1 turns
			// each quad not starting at x 0 to #fill.
			assertEquals(quad.from().x() == 0 ? "#neon" : "#fill", quad.texture());
		}
		UnbakedModel model = read("{'fabric:type':'sarosneonblocks:connected','textures':{},'elements':[{'from':[0,15,0],"
				+ "'to':[16,16,1],'neon':[['north','east']],'open':['up'],'faces':{'up':{'texture':'x:y'}}}]}");
		ConnectedModel connected = ((ConnectedGeometry) model.geometry()).bakeConnected(
				new ResolvedModel(id("open"), model), baker, new Variant.SimpleModelState(0, 0).asModelState());
		List<Integer> drawn = new ArrayList<>();
		for (int y = 1; y < 3; y++) {
			put(0, y, 0, "neon_cyan_solid", UP);
			QuadEmitter emitter = new QuadEmitter();
			connected.emitQuads(emitter, level, POS.offset(0, 1, 0), null, null, face -> false);
			drawn.add(emitter.quads().size());
		}
		// With nothing above, the open up face draws its single quad; once a solid sits above at y
		// 2, it draws none.
		assertEquals(List.of(1, 0), drawn);
		String box = ",'elements':[{'from':[0,0,0],'to':[1,1,1],'faces':{},";
		// Each of these models must be rejected: one with no elements, one with an element marked
		// fill, and one with an element whose only neon group is up.
		for (String elements : new String[] {"", box + "'fill':true}]", box + "'neon':[['up']]}]"}) {
			assertThrows(JsonParseException.class, () -> read("{'fabric:type':'sarosneonblocks:connected'" + elements + "}"));
		}
		// A connected entry that gives only a model bakes to a plain SingleVariant.
		assertInstanceOf(SingleVariant.class, ConnectedModel.Unbaked.CODEC.decode(JsonParser.parseString(
				"{'model':'sarosneonblocks:block/plain'}").getAsJsonObject()).bake(baker));
	}
}
