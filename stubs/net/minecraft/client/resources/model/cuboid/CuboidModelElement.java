// Minecraft stand-in.
package net.minecraft.client.resources.model.cuboid;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.Direction;
import org.joml.*;

public record CuboidModelElement(Vector3fc from, Vector3fc to, Map<Direction, String> faces) {
	public static CuboidModelElement read(JsonObject json) {
		Map<Direction, String> faces = new EnumMap<>(Direction.class);
		// Each face keeps only its texture string. Its uv, cullface, tintindex and rotation are
		// not read.
		json.getAsJsonObject("faces").entrySet().forEach(face -> faces.put(Direction.byName(face.getKey()),
				face.getValue().getAsJsonObject().get("texture").getAsString()));
		return new CuboidModelElement(vector(json.getAsJsonArray("from")), vector(json.getAsJsonArray("to")), faces);
	}
	private static Vector3f vector(JsonArray xyz) {
		return new Vector3f(xyz.get(0).getAsFloat(), xyz.get(1).getAsFloat(), xyz.get(2).getAsFloat());
	}
}
