// Stand-in for Minecraft 1.16.5's MinecraftServer: its advancements and its commands.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;

public class MinecraftServer {
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final Commands commands = new Commands();

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public Commands func_195571_aL() {
		return commands;
	}
}
