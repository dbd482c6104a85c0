// The example start (the host's part of Minecraft 1.16.5, for the README's start command): loads the mod, makes one
// server world and one player holding two reincarnated stones, ticks twice, right-clicks a stone and ticks twice
// again, printing the player's done advancements, true keys and tags after each step.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
	public static void main(String[] args) {
		ModLoader.load();
		ServerWorld world = new ServerWorld(new MinecraftServer());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		Item stone = ForgeRegistries.ITEMS.getValue(new ResourceLocation("divine_protection_mod:reincarnated_stone"));
		player.field_71071_by.field_70462_a.set(0, new ItemStack(stone, 2));
		world.addEntity(player);
		world.tick();
		world.tick();
		print("after two ticks", player);
		stone.func_77659_a(world, player, Hand.MAIN_HAND);
		print("after the right-click (stones left: " + player.func_184614_ca().func_190916_E() + ")", player);
		world.tick();
		world.tick();
		print("after two more ticks", player);
	}

	private static void print(String when, ServerPlayerEntity player) {
		List<String> done = new ArrayList<>();
		for (Map.Entry<Advancement, AdvancementProgress> held : player.func_192039_O().progress.entrySet())
			if (held.getValue().func_192105_a())
				done.add(held.getKey().id.toString());
		List<String> trueKeys = new ArrayList<>();
		for (String key : player.getPersistentData().keySet())
			if (player.getPersistentData().func_74767_n(key))
				trueKeys.add(key);
		System.out.println(when + ":\n  advancements " + done + "\n  true keys " + trueKeys + "\n  tags " + player.func_184216_O());
	}
}
