// Minecraft stand-in.
package net.minecraft.client.resources.model.geometry;

import java.util.*;

public record QuadCollection(List<BakedQuad> quads) {
	public static final QuadCollection EMPTY = new QuadCollection(List.of());
	/**
	 * Always 0 in this stub, whatever quads it holds, unlike Minecraft, which derives the flags
	 * from the quads.
	 */
	public int materialFlags() { return 0; }
	public static class Builder {
		private final List<BakedQuad> quads = new ArrayList<>();
		public void addAll(QuadCollection collection) { quads.addAll(collection.quads()); }
		public QuadCollection build() { return new QuadCollection(List.copyOf(quads)); }
	}
}
