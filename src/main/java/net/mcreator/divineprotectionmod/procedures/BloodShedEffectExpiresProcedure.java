/*
 * Clears seven boolean flags in the entity's persistent data, but only while its 'powerbleeding'
 * flag is true; otherwise nothing changes.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.Map;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.minecraft.entity.Entity;

public class BloodShedEffectExpiresProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity the method returns without a change; only an absent key, not a null
		// value, logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure BloodShedEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The 'powerbleeding' flag itself stays set.
		if (entity.getPersistentData().func_74767_n("powerbleeding")) {
			entity.getPersistentData().func_74757_a("earthspirit", (false));
			entity.getPersistentData().func_74757_a("handless", (false));
			entity.getPersistentData().func_74757_a("sunny", (false));
			entity.getPersistentData().func_74757_a("rainy", (false));
			entity.getPersistentData().func_74757_a("day", (false));
			entity.getPersistentData().func_74757_a("night", (false));
			entity.getPersistentData().func_74757_a("swordman", (false));
		}
	}

}
