// Minecraft stand-in.
package net.minecraft.client.renderer.block.dispatch;

import com.mojang.math.Transformation;

public interface ModelState { Transformation transformation(); }
