// Minecraft stand-in.
package net.minecraft.client.resources.model.geometry;

import net.minecraft.client.renderer.block.dispatch.ModelState;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.sprite.TextureSlots;

public interface UnbakedGeometry {
	QuadCollection bake(TextureSlots textures, ModelBaker baker, ModelState modelState, ModelDebugName name);
}
