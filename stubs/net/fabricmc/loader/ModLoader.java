// Fabric Loader stand-in.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.*;
import net.minecraft.network.chat.Component;

public final class ModLoader {
	/** Loads the mod's en_us texts, then calls its main, then its client entrypoints; once a process. */
	public static void launch() throws ReflectiveOperationException {
		JsonObject mod = read("/fabric.mod.json");
		read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(text -> Component.LANGUAGE.put(text.getKey(), text.getValue().getAsString()));
		// Entries are bare class names built by a no-arg constructor, unlike Fabric, which also
		// takes class::member forms and lets main or client be absent.
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(main)).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(client)).onInitializeClient();
		}
	}
	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
	public static JsonObject read(String resource) {
		try (InputStream in = ModLoader.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IllegalStateException("Missing " + resource);
			}
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
