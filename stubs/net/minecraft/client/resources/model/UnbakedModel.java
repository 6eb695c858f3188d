// Minecraft stand-in.
package net.minecraft.client.resources.model;

import net.minecraft.client.resources.model.cuboid.ItemTransforms;
import net.minecraft.client.resources.model.geometry.UnbakedGeometry;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;

public interface UnbakedModel {
	enum GuiLight { FRONT, SIDE }
	default Boolean ambientOcclusion() { return null; }
	default GuiLight guiLight() { return null; }
	default ItemTransforms transforms() { return null; }
	default TextureSlots.Data textureSlots() { return null; }
	default Identifier parent() { return null; }
	default UnbakedGeometry geometry() { return null; }
}
