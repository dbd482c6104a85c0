// Stand-in for Minecraft 1.16.5's World: its side, its server and its entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;

public class World implements IWorld {
	public boolean field_72995_K;
	protected final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server;

	public World(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	/** The entities of that class whose position lies in the box and that pass the filter, if any. */
	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (clazz.isInstance(entity) && box.contains(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())) {
				T match = clazz.cast(entity);
				if (filter == null || filter.test(match))
					found.add(match);
			}
		}
		return found;
	}
}
