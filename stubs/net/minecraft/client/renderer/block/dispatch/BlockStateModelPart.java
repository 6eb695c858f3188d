// Minecraft stand-in.
package net.minecraft.client.renderer.block.dispatch;

import java.util.function.Predicate;
import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;

public interface BlockStateModelPart {
	QuadCollection quads();
	Material.Baked particleMaterial();
	default void emitQuads(QuadEmitter emitter, Predicate<Direction> cullTest) {
		// Ignores cullTest, which Fabric uses to skip culled faces.
		quads().quads().forEach(emitter::emit);
	}
}
