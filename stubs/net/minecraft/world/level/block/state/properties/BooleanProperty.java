// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
	/**
	 * Lists false first, so an unset default is false, unlike Minecraft's, which lists true first.
	 */
	public BooleanProperty(String name) { super(name, List.of(false, true)); }
}
