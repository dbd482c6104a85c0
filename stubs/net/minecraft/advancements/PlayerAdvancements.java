// Stand-in for Minecraft 1.16.5's PlayerAdvancements: one player's progress in each advancement.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
	public final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, held -> new AdvancementProgress(held.criteria));
	}

	/**
	 * Only marks the criterion; the game also grants rewards on completion.
	 */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).grantCriterion(criterion);
	}
}
