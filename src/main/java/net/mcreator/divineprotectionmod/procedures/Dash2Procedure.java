/*
 * Accepts a dependency map and does nothing with it.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.Map;

public class Dash2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}

}
