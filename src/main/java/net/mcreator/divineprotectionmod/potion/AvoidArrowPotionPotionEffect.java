/*
 * Creates and registers the beneficial avoid_arrow_potion effect, which has no behaviour of its
 * own; the test expects a player with arrow evasion to carry it.
 */
package net.mcreator.divineprotectionmod.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AvoidArrowPotionPotionEffect {
	public static final Effect potion = new EffectCustom();

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(potion);
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("avoid_arrow_potion");
		}
	}
}
