// Minecraft stand-in.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public final class Material {
	public record Baked(Identifier texture) {}
}
