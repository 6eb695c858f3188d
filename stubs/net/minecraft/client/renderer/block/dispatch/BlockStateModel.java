// Minecraft stand-in.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.util.RandomSource;

public interface BlockStateModel {
	void collectParts(RandomSource random, List<BlockStateModelPart> output);
	Material.Baked particleMaterial();
	int materialFlags();
}
