// Stand-in for Minecraft 1.16.5's Advancement: its id, its parent and the names of its criteria.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	public final ResourceLocation id;
	public final Advancement parent;
	public final Set<String> criteria;

	public Advancement(ResourceLocation id, Advancement parent, Set<String> criteria) {
		this.id = id;
		this.parent = parent;
		this.criteria = criteria;
	}
}
