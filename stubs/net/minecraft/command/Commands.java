// Stand-in for Minecraft 1.16.5's Commands: only the commands the mod sends, "tag @s add|remove NAME" and
// "advancement revoke @s from ID". Anything else returns 0.
package net.minecraft.command;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		String[] args = command.split(" ");
		Entity self = source.func_197022_f();
		if (args.length == 4 && args[0].equals("tag") && args[1].equals("@s")) {
			if (args[2].equals("add"))
				return self.func_184216_O().add(args[3]) ? 1 : 0;
			if (args[2].equals("remove"))
				return self.func_184216_O().remove(args[3]) ? 1 : 0;
		}
		if (args.length == 5 && command.startsWith("advancement revoke @s from ") && self instanceof ServerPlayerEntity) {
			// ID and every advancement of the player whose parent chain reaches it
			ResourceLocation from = new ResourceLocation(args[4]);
			int revoked = 0;
			for (Map.Entry<Advancement, AdvancementProgress> held : ((ServerPlayerEntity) self).func_192039_O().progress.entrySet()) {
				for (Advancement advancement = held.getKey(); advancement != null; advancement = advancement.parent) {
					if (advancement.id.equals(from)) {
						held.getKey().criteria.forEach(held.getValue()::revokeCriterion);
						revoked++;
						break;
					}
				}
			}
			return revoked;
		}
		return 0;
	}
}
