// The stand-in host's example: starts the mod as the game would, then uses each of its jobs once.
package example;

import java.util.List;
import net.fabricmc.loader.ModLoader;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public final class Example {
	private static final Level LEVEL = new Level();
	private static final BlockPos POS = new BlockPos(0, 0, 0);

	private static void place(int z, String name) {
		LEVEL.setBlock(POS.offset(0, 0, z), BuiltInRegistries.BLOCK.getValue(
				Identifier.parse("sarosneonblocks:" + name)).defaultBlockState(), 3);
	}

	private static List<String> drawn() {
		return new ModelBaker().render(LEVEL, POS).stream().map(quad -> quad.texture() + " " + quad.direction()).toList();
	}

	public static void main(String[] args) throws Exception {
		ModLoader.launch();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("sarosneonblocks:main"));
		System.out.println(BuiltInRegistries.BLOCK.values().size() + " blocks, " + BuiltInRegistries.ITEM.values().size()
				+ " items; tab \"" + tab.title().getString() + "\", icon " + BuiltInRegistries.ITEM.getKey(
				tab.getIconItem().item()) + ", " + tab.getDisplayItems().size() + " entries");
		place(0, "neon_cyan_edge");
		for (boolean creative : new boolean[] {true, false}) {
			Object result = LEVEL.getBlockState(POS).useWithoutItem(LEVEL, new Player(creative, true,
					"commands.gamemaster"), new BlockHitResult(POS, Direction.UP));
			System.out.println((creative ? "creative" : "survival") + " gamemaster sneak-uses neon_cyan_edge: " + result
					+ ", " + LEVEL.getBlockState(POS).values() + ", light " + LEVEL.getBlockState(POS).getLightEmission()
					+ ", sounds " + LEVEL.sounds());
		}
		System.out.println("alone it draws " + drawn());
		place(-1, "neon_white_solid");
		System.out.println("with neon_white_solid north of it, it draws " + drawn());
	}
}
