/*
 * Creates and registers the harmful blood_shed effect and, each time the game removes the effect's
 * attributes from an entity, runs BloodShedEffectExpiresProcedure. The procedure gets the entity,
 * its world and its position in a dependency map. The test expects it to clear seven persistent
 * keys for a player who holds the power-bleeding advancement, and to leave them on any other
 * player.
 */
package net.mcreator.divineprotectionmod.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.divineprotectionmod.procedures.BloodShedEffectExpiresProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BloodShedPotionEffect {
	public static final Effect potion = new EffectCustom();

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(potion);
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -1);
			setRegistryName("blood_shed");
		}

		/**
		 * The game calls this when the effect runs out or is removed.
		 */
		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The parent removes the effect's attribute modifiers before the procedure runs, and
			// the amplifier is not passed on.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			BloodShedEffectExpiresProcedure.executeProcedure(dependencies);
		}
	}
}
