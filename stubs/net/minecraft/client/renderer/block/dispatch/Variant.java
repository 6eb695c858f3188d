// Minecraft stand-in.
package net.minecraft.client.renderer.block.dispatch;

import com.google.gson.JsonObject;
import com.mojang.math.Transformation;
import com.mojang.serialization.MapCodec;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;
import org.joml.Matrix4f;

public record Variant(Identifier modelLocation, SimpleModelState modelState) {
	/**
	 * Reads only model, x and y; Minecraft's variant codec also reads uvlock, which is ignored
	 * here.
	 */
	public static final MapCodec<Variant> MAP_CODEC = json -> new Variant(
			Identifier.parse(json.get("model").getAsString()), new SimpleModelState(degrees(json, "x"), degrees(json, "y")));
	private static int degrees(JsonObject json, String member) {
		return json.has(member) ? json.get(member).getAsInt() : 0;
	}
	public SimpleModelWrapper bake(ModelBaker baker) {
		ResolvedModel model = baker.getModel(modelLocation);
		TextureSlots textures = model.getTopTextureSlots();
		return new SimpleModelWrapper(model.getTopGeometry().bake(textures, baker, modelState.asModelState(), model),
				model.getTopAmbientOcclusion(), model.resolveParticleMaterial(textures, baker));
	}
	public void resolveDependencies(ResolvableModel.Resolver resolver) { resolver.markDependency(modelLocation); }
	public record SimpleModelState(int x, int y) {
		public ModelState asModelState() {
			Transformation rotation = new Transformation(
					new Matrix4f().rotateY((float) Math.toRadians(-y)).rotateX((float) Math.toRadians(-x)));
			return () -> rotation;
		}
	}
}
