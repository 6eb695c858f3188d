// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;

public final class GsonHelper {
	public static JsonArray getAsJsonArray(JsonObject json, String member) {
		// A missing member gives null here, while Minecraft throws JsonSyntaxException.
		return json.getAsJsonArray(member);
	}
	public static boolean getAsBoolean(JsonObject json, String member, boolean fallback) {
		return json.has(member) ? json.get(member).getAsBoolean() : fallback;
	}
}
