// Fabric API stand-in.
package net.fabricmc.fabric.api.client.model.loading.v1;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.Identifier;

public interface CustomUnbakedBlockStateModel extends ResolvableModel {
	Map<Identifier, MapCodec<? extends CustomUnbakedBlockStateModel>> REGISTERED = new HashMap<>();
	MapCodec<? extends CustomUnbakedBlockStateModel> codec();
	BlockStateModel bake(ModelBaker baker);
	static void register(Identifier type, MapCodec<? extends CustomUnbakedBlockStateModel> codec) {
		if (REGISTERED.putIfAbsent(type, codec) != null) {
			throw new IllegalStateException(type.toString());
		}
	}
}
