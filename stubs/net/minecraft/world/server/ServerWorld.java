// Stand-in for Minecraft 1.16.5's ServerWorld: adding entities and the server tick, in the game's order.
package net.minecraft.world.server;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerWorld extends World {
	public ServerWorld(MinecraftServer server) {
		super(server);
	}

	public void addEntity(Entity entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		entities.add(entity);
	}

	/** Each player: tick START, living update, effects count down, tick END; then each other living entity. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
				player.updatePotionEffects();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity instanceof LivingEntity && !(entity instanceof PlayerEntity)) {
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((LivingEntity) entity));
				((LivingEntity) entity).updatePotionEffects();
			}
		}
	}
}
