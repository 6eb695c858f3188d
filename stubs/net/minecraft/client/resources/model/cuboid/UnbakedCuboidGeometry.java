// Minecraft stand-in.
package net.minecraft.client.resources.model.cuboid;

import java.util.*;
import net.minecraft.client.renderer.block.dispatch.ModelState;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.core.Direction;
import org.joml.Matrix4fc;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public record UnbakedCuboidGeometry(List<CuboidModelElement> elements) implements UnbakedGeometry {
	@Override
	public QuadCollection bake(TextureSlots textures, ModelBaker baker, ModelState modelState, ModelDebugName name) {
		return bake(elements, textures, baker, modelState, name);
	}
	public static QuadCollection bake(List<CuboidModelElement> elements, TextureSlots textures, ModelBaker baker,
			ModelState modelState, ModelDebugName name) {
		Matrix4fc rotation = modelState.transformation().getMatrix();
		List<BakedQuad> quads = new ArrayList<>();
		for (CuboidModelElement element : elements) {
			Vector3f from = turn(element.from(), rotation);
			Vector3f to = turn(element.to(), rotation);
			Vector3f min = new Vector3f(from).min(to);
			Vector3f max = from.max(to);
			// Each face becomes one quad with the element's whole rounded bounds and the raw
			// texture reference, with no UVs or vertices.
			element.faces().forEach((face, texture) -> quads.add(new BakedQuad(Direction.rotate(rotation, face), min, max,
					texture)));
		}
		return new QuadCollection(List.copyOf(quads));
	}
	/** About the block's centre, rounded to whole texels as every model here lies on them. */
	private static Vector3f turn(Vector3fc point, Matrix4fc rotation) {
		Vector3f turned = rotation.transformDirection(new Vector3f(point).sub(8, 8, 8)).add(8, 8, 8);
		return turned.set(Math.round(turned.x), Math.round(turned.y), Math.round(turned.z));
	}
}
