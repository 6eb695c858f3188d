// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Holds no count, unlike Minecraft's stacks.
 */
public record ItemStack(Item item) {
	public ItemStack(ItemLike item) { this(item.asItem()); }
}
