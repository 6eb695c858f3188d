// Minecraft stand-in.
package net.minecraft.client.resources.model.sprite;

import java.util.Map;
import net.minecraft.resources.Identifier;

public record TextureSlots(Map<String, String> values) {
	public Identifier get(String reference) {
		if (!reference.startsWith("#")) {
			return Identifier.parse(reference);
		}
		String value = values.get(reference.substring(1));
		return value == null ? null : get(value);
	}
	public record Data(Map<String, String> values) {}
}
