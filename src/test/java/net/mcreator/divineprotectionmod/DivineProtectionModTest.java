/*
 * Drives the mod's procedures through loaded mod events and world ticks, then checks what they do
 * to advancements, persistent flags, tags, attributes, effects and projectile motion. A fresh
 * ServerWorld is built before each test, and newPlayer adds a player to it and finishes each named
 * advancement by granting every criterion that is still missing. The helper methods read back
 * which advancements are done, which persistent keys are true and which effects are active, so
 * each test can assert after a set number of ticks.
 */
package net.mcreator.divineprotectionmod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.divineprotectionmod.item.ReincarnatedStoneItem;
import net.mcreator.divineprotectionmod.potion.AvoidArrowPotionPotionEffect;
import net.mcreator.divineprotectionmod.potion.BloodShedPotionEffect;
import net.mcreator.divineprotectionmod.procedures.Avoidarrow2Procedure;
import net.mcreator.divineprotectionmod.procedures.AvoidarrowProcedure;
import net.mcreator.divineprotectionmod.procedures.BloodShedEffectExpiresProcedure;
import net.mcreator.divineprotectionmod.procedures.Dash2Procedure;
import net.mcreator.divineprotectionmod.procedures.DivineProcedure;
import net.mcreator.divineprotectionmod.procedures.DivineProtectionProcedure;
import net.mcreator.divineprotectionmod.procedures.ReincarnatedStoneRightClickedInAirProcedure;
import net.mcreator.divineprotectionmod.procedures.WarGodProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * Each job through the stand-in loader and server tick, as the game calls it. Players that need no roll get destiny
 * first; flags written at a tick's END are read by the next tick's updates.
 */
class DivineProtectionModTest {
	/**
	 * Full namespace:path id, the form in which done() reports advancements.
	 */
	private static final String DESTINY = "divine_protection_mod:destiny";
	/**
	 * Rebuilt before each test, so no entity or flag carries over from one test to the next.
	 */
	private ServerWorld world;

	@BeforeAll
	static void loadMod() {
		// Runs once for the whole class, before any test touches the item or the effects.
		ModLoader.load();
	}

	@BeforeEach
	void newWorld() {
		world = new ServerWorld(new MinecraftServer());
	}

	private ServerPlayerEntity newPlayer(String... granted) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.addEntity(player);
		for (String name : granted) {
			// Each name must have an advancement in the mod's namespace; the lookup goes through
			// the player's server.
			Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod", name));
			// Granting every criterion that is still missing marks the advancement done.
			for (String criterion : player.func_192039_O().func_192747_a(advancement).func_192107_d())
				player.func_192039_O().func_192750_a(advancement, criterion);
		}
		return player;
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}

	private static void revoke(ServerPlayerEntity player, String name) {
		// Runs as the player; the revoke command also clears every advancement whose parent chain
		// reaches the named one.
		player.field_71133_b.func_195571_aL().func_197059_a(player.func_195051_bN(), "advancement revoke @s from divine_protection_mod:" + name);
	}

	private static void hold(PlayerEntity player, ItemStack stack) {
		// The selected hotbar slot is what the main hand returns, so this sets the held item.
		player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, stack);
	}

	private static Set<String> done(ServerPlayerEntity player) {
		// Only advancements with every criterion obtained are listed, so one that is started but
		// unfinished is left out.
		return player.func_192039_O().progress.entrySet().stream().filter(held -> held.getValue().func_192105_a())
				.map(held -> held.getKey().id.toString()).collect(Collectors.toSet());
	}

	private static Set<String> trueKeys(Entity entity) {
		// Keeps only the keys whose value reads true, so keys that were written as false are
		// dropped here but still count in keySet().
		return entity.getPersistentData().keySet().stream().filter(entity.getPersistentData()::func_74767_n).collect(Collectors.toSet());
	}

	private static boolean hasEffect(LivingEntity entity, Effect effect) {
		// Compares by identity, since each effect is one registered instance.
		return entity.func_70651_bq().stream().anyMatch(active -> active.func_188419_a() == effect);
	}

	@Test
	void divineRollGrantsDestinyAndProtectionsOnlyWhileDestinyIsMissing() {
		// At least one of these must show up over 100 rolls, so the test checks that the roll can
		// reach them without fixing which one appears.
		List<String> quarterChance = Arrays.asList("saltreasoning", "illnessimmunity", "poisonimmunity", "mist", "magicresistance");
		boolean quarterChanceRolled = false;
		// Each round uses a new world and a player with no advancements, so the first tick rolls.
		for (int i = 0; i < 100; i++) {
			newWorld();
			ServerPlayerEntity player = newPlayer();
			world.tick();
			Set<String> held = done(player);
			assertTrue(held.contains(DESTINY));
			for (String id : held)
				assertTrue(id.startsWith("divine_protection_mod:") && !id.endsWith("phoenixnext"), id);
			quarterChanceRolled |= quarterChance.stream().anyMatch(name -> held.contains("divine_protection_mod:divineprotectionof" + name));
		}
		assertTrue(quarterChanceRolled);

		// A player who already holds destiny gets no roll: after five ticks destiny is still the
		// only done advancement.
		ServerPlayerEntity player = newPlayer("destiny");
		tick(5);
		assertEquals(Collections.singleton(DESTINY), done(player));
		hold(player, new ItemStack(ReincarnatedStoneItem.block, 1));
		// Using a held stone revokes destiny at once, and the next tick rolls again and gives it
		// back.
		ReincarnatedStoneItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertFalse(done(player).contains(DESTINY));
		world.tick();
		assertTrue(done(player).contains(DESTINY));
	}

	@Test
	void protectionFlagsAndTheDeathGodTagFollowTheAdvancements() {
		ServerPlayerEntity player = newPlayer("destiny", "divineprotectionofthedeathgod", "divineprotectionofmist");
		tick(2);
		// 24 keys are written, including ones set to false, and only the two granted protections
		// read true.
		assertEquals(24, player.getPersistentData().keySet().size());
		assertEquals(new HashSet<>(Arrays.asList("thedeathgod", "mist")), trueKeys(player));
		// The death god protection also adds a command tag with the same name.
		assertTrue(player.func_184216_O().contains("thedeathgod"));

		// Revoking clears both the flag and the tag within one tick.
		revoke(player, "divineprotectionofthedeathgod");
		world.tick();
		assertEquals(Collections.singleton("mist"), trueKeys(player));
		assertFalse(player.func_184216_O().contains("thedeathgod"));
	}

	@Test
	void warGodRaisesAttackSpeedOnceWhileAWeaponIsHeld() {
		ServerPlayerEntity player = newPlayer("destiny", "divineprotectionofwargod");
		// Base attack speed starts at 4.0; war god plus a held weapon raises it to 4.8.
		ModifiableAttributeInstance attackSpeed = player.func_110148_a(Attributes.field_233825_h_);
		hold(player, new ItemStack(Items.field_151040_l, 1));
		tick(2);
		assertEquals(4.8, attackSpeed.func_111125_b(), 1e-9);
		// Three more ticks leave it at 4.8, so the raise is applied once rather than added each
		// tick.
		tick(3);
		assertEquals(4.8, attackSpeed.func_111125_b(), 1e-9);
		// Each of these items also counts as a weapon: an empty hand brings the value back to 4.0
		// and holding the item raises it again.
		for (Item weapon : Arrays.asList(Items.field_151036_c, Items.field_203184_eO)) {
			hold(player, ItemStack.field_190927_a);
			world.tick();
			assertEquals(4.0, attackSpeed.func_111125_b(), 1e-9);
			hold(player, new ItemStack(weapon, 1));
			world.tick();
			assertEquals(4.8, attackSpeed.func_111125_b(), 1e-9);
		}

		hold(player, new ItemStack(Items.field_151040_l, 1));
		// Revoking while the first weapon is still held brings the value back to 4.0 within two
		// ticks.
		revoke(player, "divineprotectionofwargod");
		tick(2);
		assertEquals(4.0, attackSpeed.func_111125_b(), 1e-9);
	}

	@Test
	void arrowEvasionTurnsEachMarkedProjectileOnce() {
		ServerPlayerEntity player = newPlayer("destiny", "divineprotectionofarrowevasion");
		// The player is at (0, 64, 0); the near arrow is one block away, the potion is at offset
		// (2, 1, 0) and the far arrow is four blocks away.
		player.setPosition(0, 64, 0);
		tick(2);
		assertTrue(hasEffect(player, AvoidArrowPotionPotionEffect.potion));
		// The player is not a projectile, so it never gets the arrow flag.
		assertFalse(player.getPersistentData().func_74767_n("arrow"));

		ArrowEntity arrow = new ArrowEntity(world);
		arrow.setPosition(1, 64, 0);
		arrow.field_70177_z = 30;
		PotionEntity potion = new PotionEntity(world);
		potion.setPosition(2, 65, 0);
		ArrowEntity farArrow = new ArrowEntity(world);
		farArrow.setPosition(4, 64, 0);
		farArrow.func_213293_j(0.5, 0, 0);
		world.addEntity(arrow);
		world.addEntity(potion);
		world.addEntity(farArrow);
		// The flag is set as the arrow joins the world, before any tick.
		assertTrue(arrow.getPersistentData().func_74767_n("arrow"));

		world.tick();
		// Yaw 30 is mirrored to -30, and the motion is 1.5 times the facing vector for that yaw:
		// (-sin(-30°), 0, cos(-30°)) × 1.5 = (0.75, 0, 1.299).
		assertEquals(-30, arrow.field_70177_z, 1e-6);
		assertMotion(arrow, 0.75, 0, 1.299);
		assertFalse(arrow.getPersistentData().func_74767_n("arrow"));
		assertTrue(hasEffect(player, Effects.field_188423_x));
		// The potion's motion equals 0.1 times its offset (2, 1, 0) from the player.
		assertMotion(potion, 0.2, 0.1, 0);
		assertTrue(farArrow.getPersistentData().func_74767_n("arrow"));
		// The far arrow keeps both its flag and its motion (0.5, 0, 0).
		assertMotion(farArrow, 0.5, 0, 0);
		world.tick();
		// The yaw is still -30 after a second tick, because the cleared flag stops a second turn.
		assertEquals(-30, arrow.field_70177_z, 1e-6);

		revoke(player, "divineprotectionofarrowevasion");
		tick(2);
		assertFalse(hasEffect(player, AvoidArrowPotionPotionEffect.potion));
	}

	private static void assertMotion(Entity entity, double x, double y, double z) {
		Vector3d motion = entity.func_213322_ci();
		// The tolerance is 1e-3 because expected values such as 1.299 are rounded.
		assertEquals(x, motion.field_72450_a, 1e-3);
		assertEquals(y, motion.field_72448_b, 1e-3);
		assertEquals(z, motion.field_72449_c, 1e-3);
	}

	@Test
	void bloodShedEndingClearsTheSevenKeysOnlyOfAPowerBleeder() {
		// The seven keys that the end of blood shed clears.
		List<String> keys = Arrays.asList("earthspirit", "handless", "sunny", "rainy", "day", "night", "swordman");
		ServerPlayerEntity bleeder = newPlayer("destiny", "divineprotectionofpowerbleeding");
		ServerPlayerEntity other = newPlayer("destiny");
		for (ServerPlayerEntity player : Arrays.asList(bleeder, other)) {
			keys.forEach(key -> player.getPersistentData().func_74757_a(key, true));
			// Duration 2, amplifier 0, not ambient and no particles, so the effect runs out within
			// the next two ticks for both players.
			player.func_195064_c(new EffectInstance(BloodShedPotionEffect.potion, 2, 0, false, false));
		}
		tick(2);
		assertFalse(hasEffect(bleeder, BloodShedPotionEffect.potion));
		// Only the bleeder loses the keys; the other player keeps all seven true.
		for (String key : keys) {
			assertFalse(bleeder.getPersistentData().func_74767_n(key), key);
			assertTrue(other.getPersistentData().func_74767_n(key), key);
		}
	}

	@Test
	void reincarnatedStoneRevokesDestinyAndTakesOneStoneOnlyWhenHeld() {
		ServerPlayerEntity player = newPlayer("destiny", "divineprotectionofmist", "divineprotectionofwargod");
		hold(player, new ItemStack(Items.field_151040_l, 1));
		// With a different item in hand, using the stone changes nothing, and all three
		// advancements stay done.
		ReincarnatedStoneItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(3, done(player).size());

		hold(player, new ItemStack(ReincarnatedStoneItem.block, 2));
		// With two stones held, a single use leaves no advancement done and one stone in hand; the
		// revoke command also clears advancements whose parent chain reaches destiny.
		ReincarnatedStoneItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(Collections.emptySet(), done(player));
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	void proceduresReturnQuietlyOnAMissingOrNullEntity() {
		List<Consumer<Map<String, Object>>> procedures = Arrays.asList(DivineProcedure::executeProcedure,
				DivineProtectionProcedure::executeProcedure, WarGodProcedure::executeProcedure, Avoidarrow2Procedure::executeProcedure,
				AvoidarrowProcedure::executeProcedure, BloodShedEffectExpiresProcedure::executeProcedure,
				ReincarnatedStoneRightClickedInAirProcedure::executeProcedure, Dash2Procedure::executeProcedure);
		// Unlike the empty map, this one has the entity key mapped to null, the case in which
		// AvoidarrowProcedure returns without warning.
		Map<String, Object> nullEntity = new HashMap<>();
		nullEntity.put("world", world);
		nullEntity.put("entity", null);
		for (Consumer<Map<String, Object>> procedure : procedures) {
			assertDoesNotThrow(() -> procedure.accept(new HashMap<>()));
			assertDoesNotThrow(() -> procedure.accept(nullEntity));
		}
	}
}
