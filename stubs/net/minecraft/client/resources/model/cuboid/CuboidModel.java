// Minecraft stand-in.
package net.minecraft.client.resources.model.cuboid;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.util.GsonHelper;

public record CuboidModel(UnbakedCuboidGeometry geometry, TextureSlots.Data textureSlots) implements UnbakedModel {
	public static CuboidModel read(JsonObject json, JsonDeserializationContext context) {
		List<CuboidModelElement> elements = new ArrayList<>();
		// Only elements and textures are read. The parent, display, gui_light and ambientocclusion
		// keys are ignored.
		for (JsonElement element : GsonHelper.getAsJsonArray(json, "elements")) {
			elements.add(context.deserialize(element, CuboidModelElement.class));
		}
		return new CuboidModel(new UnbakedCuboidGeometry(List.copyOf(elements)),
				new TextureSlots.Data(context.deserialize(json.get("textures"), Map.class)));
	}
}
