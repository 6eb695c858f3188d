// Minecraft stand-in.
package net.minecraft.client.renderer.block;

import net.minecraft.world.level.BlockGetter;

/**
 * Declares nothing beyond BlockGetter here, unlike Minecraft's, which adds tint lookups.
 */
public interface BlockAndTintGetter extends BlockGetter {}
