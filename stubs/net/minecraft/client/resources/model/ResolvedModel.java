// Minecraft stand-in; models here have no parents.
package net.minecraft.client.resources.model;

import net.minecraft.client.resources.model.geometry.UnbakedGeometry;
import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.resources.Identifier;

public record ResolvedModel(Identifier id, UnbakedModel model) implements ModelDebugName {
	@Override
	public String debugName() { return id.toString(); }
	public TextureSlots getTopTextureSlots() { return new TextureSlots(model.textureSlots().values()); }
	public UnbakedGeometry getTopGeometry() { return model.geometry(); }
	public boolean getTopAmbientOcclusion() { return model.ambientOcclusion() == null || model.ambientOcclusion(); }
	/**
	 * The baker argument is ignored here, and the slot is read only from the given textures.
	 */
	public Material.Baked resolveParticleMaterial(TextureSlots textures, ModelBaker baker) {
		return new Material.Baked(textures.get("#particle"));
	}
}
