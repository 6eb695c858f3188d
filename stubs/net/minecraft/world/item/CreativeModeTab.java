// Minecraft stand-in; the tab is its own builder here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon,
		BiConsumer<Object, Consumer<ItemLike>> displayItems) {
	public CreativeModeTab title(Component title) { return new CreativeModeTab(title, icon, displayItems); }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon, displayItems); }
	public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) {
		return new CreativeModeTab(title, icon, displayItems);
	}
	public CreativeModeTab build() { return this; }
	public ItemStack getIconItem() { return icon.get(); }
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> stacks = new ArrayList<>();
		// Items are rebuilt on each call with null parameters, while Minecraft fills them only
		// through buildContents.
		displayItems.accept(null, item -> stacks.add(new ItemStack(item)));
		return stacks;
	}
}
