/*
 * Listens for every entity that joins a world and passes the world, the position, the entity and
 * the event itself to executeProcedure in a dependency map. Of these entries the procedure reads
 * only the entity. An absent entity key logs a warning, while a key that is present but null
 * returns silently.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Marks each projectile that enters a world with the "arrow" flag, which Avoidarrow2Procedure reads
 * and clears when it turns the projectile back.
 */
public class AvoidarrowProcedure {

	/**
	 * No bus is given, so this listens on Forge's default bus, which carries gameplay events such
	 * as EntityJoinWorldEvent.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onEntityJoin(EntityJoinWorldEvent event) {
			World world = event.getWorld();
			Entity entity = event.getEntity();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}

	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// get gives null both for an absent key and for a null value, and containsKey tells the
		// two apart, so only the absent case warns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure Avoidarrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any ProjectileEntity subclass is flagged, not only arrows; in the test a thrown potion
		// gets the flag as well.
		if (entity instanceof ProjectileEntity) {
			// The flag goes into persistent data so it stays on the entity until
			// Avoidarrow2Procedure reads and clears it on a later tick.
			entity.getPersistentData().func_74757_a("arrow", (true));
		}
	}

}
