// Minecraft stand-in.
package net.minecraft.client.resources.model.cuboid;

public record ItemTransforms() {}
