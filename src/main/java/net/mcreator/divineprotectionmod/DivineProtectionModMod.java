/*
 * Declares the Forge mod with id divine_protection_mod and holds the logger that procedures warn
 * through.
 */
package net.mcreator.divineprotectionmod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("divine_protection_mod")
public class DivineProtectionModMod {
	public static final Logger LOGGER = LogManager.getLogger(DivineProtectionModMod.class);
}
