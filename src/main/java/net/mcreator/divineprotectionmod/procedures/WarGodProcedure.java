/*
 * Applies a +0.8 change to one attribute's base value while a living entity flagged wargods holds
 * a sword, an axe or one specific other item in its main hand, and takes the change back
 * otherwise. The subscriber runs executeProcedure on every living-entity update with the usual
 * dependency map. A second flag, wargod, records whether the bonus is currently applied, so the
 * base value changes once per transition rather than on every tick.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class WarGodProcedure {
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        private GlobalTrigger() {
        }

        @SubscribeEvent
        public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
            Entity entity = event.getEntityLiving();
            World world = entity.field_70170_p;
            double x = entity.func_226277_ct_();
            double y = entity.func_226278_cu_();
            double z = entity.func_226281_cx_();
            HashMap<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
            dependencies.put("world", world);
            dependencies.put("entity", entity);
            dependencies.put("event", event);
            // LivingUpdateEvent fires for every living entity on each update, not only for
            // players, so the flag checks below run for all of them.
            WarGodProcedure.executeProcedure(dependencies);
        }
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure WarGod!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // wargods is written by DivineProtectionProcedure from the war god advancement. The
        // unguarded casts to LivingEntity below hold for calls from the subscriber, since that
        // event always carries a living entity.
        if (entity.getPersistentData().func_74767_n("wargods")) {
            if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_203184_eO || ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem)) {
                // The bonus is already applied here; returning keeps the base value from growing
                // by 0.8 on every tick the weapon stays in hand.
                if (entity.getPersistentData().func_74767_n("wargod")) {
                    return;
                }
                ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() + 0.8d);
                // Worked example: a base value of 4.0 becomes 4.8 when a sword is first held, and
                // the marker lets the later removal subtract exactly what was added.
                entity.getPersistentData().func_74757_a("wargod", true);
                return;
            } else if (entity.getPersistentData().func_74767_n("wargod")) {
                ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() - 0.8d);
                // Switching to any other item undoes the bonus once and clears the marker, taking
                // 4.8 back to 4.0 in the example.
                entity.getPersistentData().func_74757_a("wargod", false);
                return;
            } else {
                // Not holding a qualifying item and no bonus applied, so there is nothing to
                // change.
                return;
            }
        }
        // Reached when wargods is false, for example after the advancement is revoked; a bonus
        // still marked as applied is removed here so it does not outlive the advancement.
        if (entity.getPersistentData().func_74767_n("wargod")) {
            ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() - 0.8d);
            entity.getPersistentData().func_74757_a("wargod", false);
        }
    }
}
