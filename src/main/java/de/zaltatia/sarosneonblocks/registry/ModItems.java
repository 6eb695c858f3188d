/*
 * Gives a block a BlockItem registered under the same path in the sarosneonblocks namespace, so
 * the block can be held, placed and listed.
 */
package de.zaltatia.sarosneonblocks.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModItems {

	/** Registers the block's item under the block's id, for the creative tab to list. */
	public static void block(String name, Block block) {
		// The key comes first because Item.Properties.setId needs it; the game refuses an item
		// built without its id.
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath("sarosneonblocks", name));
		Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties().setId(key)));
	}

	private ModItems() {
	}
}
