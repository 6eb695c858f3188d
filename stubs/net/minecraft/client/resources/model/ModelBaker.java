// Minecraft stand-in.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.util.*;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.client.renderer.v1.model.FabricBlockStateModel;
import net.fabricmc.loader.ModLoader;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBaker {
	private static final Gson GSON = new GsonBuilder()
			.registerTypeAdapter(CuboidModelElement.class, (JsonDeserializer<CuboidModelElement>) (json, type,
					context) -> CuboidModelElement.read(json.getAsJsonObject()))
			.registerTypeAdapter(CuboidModel.class, (JsonDeserializer<CuboidModel>) (json, type,
					context) -> CuboidModel.read(json.getAsJsonObject(), context))
			.registerTypeAdapter(UnbakedModel.class, (JsonDeserializer<UnbakedModel>) (json, type, context) -> {
				JsonObject model = json.getAsJsonObject();
				return model.has("fabric:type") ? registered(UnbakedModelDeserializer.REGISTERED, model)
						.deserialize(model, context) : context.deserialize(model, CuboidModel.class);
			}).create();
	public static UnbakedModel read(JsonObject json) { return GSON.fromJson(json, UnbakedModel.class); }
	private static <T> T registered(Map<Identifier, T> registered, JsonObject json) {
		Identifier type = Identifier.parse(json.get("fabric:type").getAsString());
		return Objects.requireNonNull(registered.get(type), () -> "Unknown fabric:type " + type);
	}
	private static JsonObject file(Identifier id, String folder) {
		return ModLoader.read("/assets/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
	}
	public ResolvedModel getModel(Identifier id) {
		return new ResolvedModel(id, read(file(id, "models")));
	}
	public BlockStateModel bake(BlockState state) {
		Identifier block = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		// Reads only the variants object, so a blockstate file using multipart fails here,
		// although Minecraft supports multipart.
		for (Map.Entry<String, JsonElement> entry : file(block, "blockstates").getAsJsonObject("variants").entrySet()) {
			if (Arrays.stream(entry.getKey().split(",")).allMatch(condition -> condition.isEmpty() || state.values()
					.entrySet().stream().anyMatch(e -> condition.equals((e.getKey() + "=" + e.getValue()).toLowerCase())))) {
				JsonObject json = entry.getValue().getAsJsonObject();
				if (json.has("fabric:type")) {
					return registered(CustomUnbakedBlockStateModel.REGISTERED, json).decode(json).bake(this);
				}
				return new SingleVariant(Variant.MAP_CODEC.decode(json).bake(this));
			}
		}
		throw new IllegalStateException("No variant of " + block + " for " + state.values());
	}
	public List<BakedQuad> render(BlockAndTintGetter level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		QuadEmitter emitter = new QuadEmitter();
		((FabricBlockStateModel) bake(state)).emitQuads(emitter, level, pos, state, new RandomSource(), face -> false);
		return emitter.quads();
	}
}
