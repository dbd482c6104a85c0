// Stand-in for Minecraft 1.16.5's AdvancementManager: loads data/<namespace>/advancements/<path>.json from the
// class path (its criteria and parent), and answers null for an id that has no such file.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		Advancement advancement = loaded.get(id);
		if (advancement != null)
			return advancement;
		InputStream in = AdvancementManager.class.getClassLoader()
				.getResourceAsStream("data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json");
		if (in == null)
			return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			// A parent with no file gives a null parent here, so the child loads as a root; the
			// game instead drops an advancement whose parent is unknown.
			Advancement parent = json.has("parent") ? func_192778_a(new ResourceLocation(json.get("parent").getAsString())) : null;
			advancement = new Advancement(id, parent, new HashSet<>(json.getAsJsonObject("criteria").keySet()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		loaded.put(id, advancement);
		return advancement;
	}
}
