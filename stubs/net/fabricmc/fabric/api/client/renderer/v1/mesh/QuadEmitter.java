// Fabric API stand-in.
package net.fabricmc.fabric.api.client.renderer.v1.mesh;

import java.util.*;
import net.minecraft.client.resources.model.geometry.BakedQuad;

public class QuadEmitter {
	private final List<BakedQuad> quads = new ArrayList<>();
	/**
	 * Stores the given quad; Fabric's emit() takes no argument and outputs the quad under
	 * construction.
	 */
	public void emit(BakedQuad quad) { quads.add(quad); }
	public List<BakedQuad> quads() { return quads; }
}
