// Stand-in for Minecraft 1.16.5's LivingEntity: held item, attributes, active effects and their end.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	private final AttributeModifierManager attributes = new AttributeModifierManager();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a;
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/** Adds the effect, or merges it into the one already active. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance active = effects.putIfAbsent(effect.func_188419_a(), effect);
		return active == null || active.combine(effect);
	}

	/** Removes the effect; an effect that was active ends, as in the game. */
	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	/** The host's part of a tick: each effect counts down, and one reaching 0 ends. */
	public void updatePotionEffects() {
		for (EffectInstance effect : new ArrayList<>(effects.values()))
			if (!effect.tick())
				func_195063_d(effect.func_188419_a());
	}
}
