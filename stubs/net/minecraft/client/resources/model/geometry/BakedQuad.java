// Minecraft stand-in.
package net.minecraft.client.resources.model.geometry;

import net.minecraft.core.Direction;
import org.joml.Vector3fc;

/**
 * Keeps only a face, a box and a texture name, unlike Minecraft's, which also keeps tint and
 * shading.
 */
public record BakedQuad(Direction direction, Vector3fc from, Vector3fc to, String texture) {}
