/*
 * Registers the mod's single creative tab, whose icon and item list both come from ModBlocks. Both
 * are lambdas that run when the game builds the tab, not during register(). They therefore see
 * ModBlocks.ICON and NEON as filled by then.
 */
package de.zaltatia.sarosneonblocks.registry;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class ModCreativeTabs {

	public static CreativeModeTab MAIN;

	public static void register() {
		MAIN = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
				Identifier.fromNamespaceAndPath("sarosneonblocks", "main"),
				FabricCreativeModeTab.builder()
						.title(Component.translatable("itemGroup.sarosneonblocks"))
						.icon(() -> new ItemStack(ModBlocks.ICON))
						.displayItems((parameters, output) -> {
							// Items are listed in NEON order, which is the order the blocks were
							// registered in.
							for (Block neon : ModBlocks.NEON)
								output.accept(neon);
						})
						.build());
	}

	private ModCreativeTabs() {
	}
}
