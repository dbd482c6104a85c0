/*
 * Consumes a reincarnated stone from the entity's main hand. When the held item is
 * ReincarnatedStoneItem.block, the server revokes the divine_protection_mod:destiny advancement
 * from the entity, and a player also loses one matching item.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.Map;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.mcreator.divineprotectionmod.item.ReincarnatedStoneItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ReincarnatedStoneRightClickedInAirProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure ReincarnatedStoneRightClickedInAir!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ReincarnatedStoneItem.block) {
            if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
                // Revocation runs as a command from the entity, with output suppressed and
                // permission level 4, and only on the logical server.
                entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "advancement revoke @s from divine_protection_mod:destiny");
            }
            if (entity instanceof PlayerEntity) {
                ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
                ((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> {
                    return _stktoremove.func_77973_b() == stack.func_77973_b();
                }, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
            }
        }
    }
}
