/*
 * Each tick of each living entity, a Forge event handler puts the entity, its world and position
 * into a dependency map for executeProcedure. While the entity's persistent 'arrowevasion' flag is
 * true, nearby entities with a true 'arrow' flag are turned around and sent along their new facing
 * (potion entities are sent outward from the entity), and their flag is then cleared.
 * AvoidArrowPotionPotionEffect follows the 'arrowevasion' flag: it is added while the flag is true
 * and the effect is missing, and removed once the flag is false.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.mcreator.divineprotectionmod.potion.AvoidArrowPotionPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Avoidarrow2Procedure {

	/**
	 * The annotation registers this class on the Forge event bus, so onEntityTick runs without an
	 * explicit call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Keys must match the strings executeProcedure looks up; a misspelt 'world' or
			// 'entity' key makes it warn and return.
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
		// If the key is present but its value is null, the method returns silently; only an absent
		// key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DivineProtectionModMod.LOGGER.warn("Failed to load dependency world for procedure Avoidarrow2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure Avoidarrow2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double speed = 0;
		if ((entity.getPersistentData().func_74767_n("arrowevasion"))) {
			{
				// Nearby entities, closest first, around the entity's upper body
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - (2.5), (entity.func_226278_cu_() + 1) - (2.5),
										entity.func_226281_cx_() - (2.5), entity.func_226277_ct_() + (2.5),
										(entity.func_226278_cu_() + 1) + (2.5), entity.func_226281_cx_() + (2.5)),
								null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_()))
						.collect(Collectors.toList());
				// Entities without a true 'arrow' flag, possibly including the entity itself, are
				// left untouched.
				for (Entity entityiterator : _entfound) {
					speed = 1.5;
					if ((entityiterator.getPersistentData().func_74767_n("arrow"))) {
						// field_70177_z is negated in place, and the same value is then copied to
						// func_181013_g, field_70126_B and, for living entities, three more
						// fields, so they all agree.
						entityiterator.field_70177_z = 0 - entityiterator.field_70177_z;
						entityiterator.func_181013_g(entityiterator.field_70177_z);
						entityiterator.field_70126_B = entityiterator.field_70177_z;
						if (entityiterator instanceof LivingEntity) {
							((LivingEntity) entityiterator).field_70760_ar = entityiterator.field_70177_z;
							((LivingEntity) entityiterator).field_70759_as = entityiterator.field_70177_z;
							((LivingEntity) entityiterator).field_70758_at = entityiterator.field_70177_z;
						}
						// Stores the sine and cosine terms of the negated field_70177_z and of
						// field_70125_A; with both at 0 this gives Ayaw 0, Ayaw2 1, Apitch 1 and
						// Apitch2 0.
						entityiterator.getPersistentData().func_74780_a("Ayaw", Math.sin(entityiterator.field_70177_z / -57.29577951308232));
						entityiterator.getPersistentData().func_74780_a("Ayaw2", Math.cos(entityiterator.field_70177_z / -57.29577951308232));
						entityiterator.getPersistentData().func_74780_a("Apitch", Math.cos(entityiterator.field_70125_A / -57.29577951308232));
						entityiterator.getPersistentData().func_74780_a("Apitch2", Math.sin(entityiterator.field_70125_A / -57.29577951308232));
						// Offset from the protected entity to this one, which is read back below
						// for potion entities.
						entityiterator.getPersistentData().func_74780_a("aX", entityiterator.func_226277_ct_() - entity.func_226277_ct_());
						entityiterator.getPersistentData().func_74780_a("aY", entityiterator.func_226278_cu_() - entity.func_226278_cu_());
						entityiterator.getPersistentData().func_74780_a("aZ", entityiterator.func_226281_cx_() - entity.func_226281_cx_());
						if (entityiterator instanceof PotionEntity) {
							// Potion entities get 0.1 times that offset, so one at offset (2, 0,
							// -1) receives (0.2, 0, -0.1), pointing away from the entity.
							entityiterator.func_213293_j(
									entityiterator.getPersistentData().func_74769_h("aX") * (0.1),
									entityiterator.getPersistentData().func_74769_h("aY") * (0.1),
									entityiterator.getPersistentData().func_74769_h("aZ") * (0.1));
						} else {
							// Other entities get speed times the stored terms; the example values
							// above give (0, 0, 1.5).
							entityiterator.func_213293_j(
									speed * entityiterator.getPersistentData().func_74769_h("Ayaw")
											* entityiterator.getPersistentData().func_74769_h("Apitch"),
									speed * entityiterator.getPersistentData().func_74769_h("Apitch2"),
									speed * entityiterator.getPersistentData().func_74769_h("Ayaw2")
											* entityiterator.getPersistentData().func_74769_h("Apitch"));
							entityiterator.getPersistentData().func_74757_a("arrow", (false));
							// Each non-potion entity that is redirected also gives the protected
							// entity a two-tick, amplifier-0 instance of Effects.field_188423_x.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_188423_x, 2, 0, (false), (false)));
							}
						}
						// Clearing the flag stops the same entity from being handled again on
						// later ticks while it stays inside the box.
						entityiterator.getPersistentData().func_74757_a("arrow", (false));
					}
				}
				// Compares each active instance's effect with AvoidArrowPotionPotionEffect; a
				// non-living entity always gives false.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == AvoidArrowPotionPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// The effect is added only when it is absent, with duration 19999980 and
					// amplifier 0, so it is not re-added every tick.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(AvoidArrowPotionPotionEffect.potion, 19999980, 0, (false), (false)));
					}
				}
			}
		}else {
				// Once 'arrowevasion' is false, the effect is removed from living entities.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(AvoidArrowPotionPotionEffect.potion);
				}
			}
	}

}
