// Stand-in for Minecraft 1.16.5's CommandSource: the entity that @s names. The stand-in prints no feedback and
// checks no permission level, so the two "with" members hand back the same source.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	private final Entity entity;

	public CommandSource(Entity entity) {
		this.entity = entity;
	}

	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return this;
	}

	public Entity func_197022_f() {
		return entity;
	}
}
