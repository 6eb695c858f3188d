// Fabric API stand-in.
package net.fabricmc.fabric.api.client.model.loading.v1;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.Identifier;

public interface UnbakedModelDeserializer {
	Map<Identifier, UnbakedModelDeserializer> REGISTERED = new HashMap<>();
	UnbakedModel deserialize(JsonObject json, JsonDeserializationContext context) throws JsonParseException;
	static void register(Identifier type, UnbakedModelDeserializer deserializer) {
		if (REGISTERED.putIfAbsent(type, deserializer) != null) {
			throw new IllegalStateException(type.toString());
		}
	}
}
