// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
	public static class Builder<O, S> {
		/**
		 * Keeps only first values, while Minecraft's builder makes every state.
		 */
		private final Map<Property<?>, Comparable<?>> firstValues = new LinkedHashMap<>();
		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties) {
				firstValues.put(property, property.getPossibleValues().get(0));
			}
			return this;
		}
		public Map<Property<?>, Comparable<?>> firstValues() { return Map.copyOf(firstValues); }
	}
}
