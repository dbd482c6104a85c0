// Stand-in for Minecraft 1.16.5's Effect: a registry entry that the game calls when it ends on an entity.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/** The stand-in draws nothing, so type and colour are taken and not kept. */
	protected Effect(EffectType type, int liquidColor) {
	}

	/** Called when the effect runs out or is removed; these effects carry no attribute modifiers to take off. */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
	}
}
