/*
 * Mirrors a player's completed advancements into boolean flags in the entity's persistent data.
 * The nested subscriber fires at the end phase of each player tick. It packs the player, its
 * world, position and event into a string-keyed map and passes it to executeProcedure, which reads
 * only the entity. For each advancement id in the divine_protection_mod namespace, a flag is
 * written true when the server player's progress on that advancement is done and false otherwise,
 * so every flag is recomputed from scratch on each tick. The death god advancement also adds or
 * removes an entity tag by command, and WarGodProcedure reads the war god flag.
 */
package net.mcreator.divineprotectionmod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.divineprotectionmod.DivineProtectionModMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own; executeProcedure is public and static, so any caller with a map
 * carrying an "entity" key gets the same flag refresh.
 */
public class DivineProtectionProcedure {
    /**
     * The annotation registers the static handler on the Forge event bus, so onPlayerTick runs
     * without explicit registration; the private constructor keeps the holder from being
     * instantiated.
     */
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        private GlobalTrigger() {
        }

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // PlayerTickEvent fires in both the START and END phases and on both logical sides;
            // filtering on END gives one refresh per tick per side.
            if (event.phase == TickEvent.Phase.END) {
                Entity entity = event.player;
                World world = entity.field_70170_p;
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                // executeProcedure reads only "entity"; the coordinates, world and event entries
                // are carried in the map but never consulted there.
                HashMap<String, Object> dependencies = new HashMap<>();
                dependencies.put("x", x);
                dependencies.put("y", y);
                dependencies.put("z", z);
                dependencies.put("world", world);
                dependencies.put("entity", entity);
                dependencies.put("event", event);
                DivineProtectionProcedure.executeProcedure(dependencies);
            }
        }
    }

    /**
     * Expects the "entity" value to be an Entity; any other type fails the cast below with a
     * ClassCastException, and the only effects are flag writes and tag commands.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing key logs a warning and returns, while a key that is present but mapped to null
        // returns silently, because containsKey reports true in that case.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                DivineProtectionModMod.LOGGER.warn("Failed to load dependency entity for procedure DivineProtection!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The advancement lookup needs a server player in a server world. On the client the player
        // fails the instanceof test, so this block and every block below take the false path and
        // write false into the client-side copy's data. The id is resolved through the server's
        // advancement list and the player's progress on it is asked whether it is done.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofthedeathgod"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("thedeathgod", true);
            // Commands are dispatched only on the logical server and only when a server instance
            // exists; the source is the entity itself with output suppressed and permission level
            // 4, so @s targets this player and no chat feedback appears.
            if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
                // This runs on every tick while the advancement stays done, not only when it first
                // completes; adding a tag the player already has leaves its tags unchanged.
                entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "tag @s add thedeathgod");
            }
        } else {
            // Reached when the advancement is not done or the entity is not a server player; the
            // matching remove command keeps the tag in step with the flag, so revoking the
            // advancement clears both on the next server tick.
            entity.getPersistentData().func_74757_a("thedeathgod", false);
            if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
                entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "tag @s remove thedeathgod");
            }
        }
        // The remaining blocks repeat the pattern without any command. Each resolves one
        // advancement id, and its flag key is the id minus the divineprotectionof prefix; for
        // example, divineprotectionofswiftness becomes swiftness. There is one exception further
        // down.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofswiftness"))).func_192105_a()) {
            // True is rewritten on each tick the advancement stays done, so the write has no
            // effect beyond the first one.
            entity.getPersistentData().func_74757_a("swiftness", true);
        } else {
            entity.getPersistentData().func_74757_a("swiftness", false);
        }
        // Like the others, this block only writes a flag; any gameplay effect comes from code that
        // reads it, as WarGodProcedure does for wargods.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofunarmedmastery"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("unarmedmastery", true);
        } else {
            entity.getPersistentData().func_74757_a("unarmedmastery", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofpoisonimmunity"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("poisonimmunity", true);
        } else {
            entity.getPersistentData().func_74757_a("poisonimmunity", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofmist"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("mist", true);
        } else {
            entity.getPersistentData().func_74757_a("mist", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofmagicresistance"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("magicresistance", true);
        } else {
            entity.getPersistentData().func_74757_a("magicresistance", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofearthspirits"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("earthspirits", true);
        } else {
            entity.getPersistentData().func_74757_a("earthspirits", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofphoenix"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("phoenix", true);
        } else {
            entity.getPersistentData().func_74757_a("phoenix", false);
        }
        // phoenixnext is a separate advancement and flag from phoenix; the two are checked
        // independently, so both can be true at once.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofphoenixnext"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("phoenixnext", true);
        } else {
            entity.getPersistentData().func_74757_a("phoenixnext", false);
        }
        // The four sky flags (blueskies, tearyskies, dayskies, nightskies) come from four separate
        // advancements; nothing in this method makes one of them clear another.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofblueskies"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("blueskies", true);
        } else {
            entity.getPersistentData().func_74757_a("blueskies", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionoftearyskies"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("tearyskies", true);
        } else {
            entity.getPersistentData().func_74757_a("tearyskies", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofdayskies"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("dayskies", true);
        } else {
            entity.getPersistentData().func_74757_a("dayskies", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofnightskies"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("nightskies", true);
        } else {
            entity.getPersistentData().func_74757_a("nightskies", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofarrowevasion"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("arrowevasion", true);
        } else {
            entity.getPersistentData().func_74757_a("arrowevasion", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofpowerbleeding"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("powerbleeding", true);
        } else {
            entity.getPersistentData().func_74757_a("powerbleeding", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionoffirm"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("firm", true);
        } else {
            entity.getPersistentData().func_74757_a("firm", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofsoullanguage"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("soullanguage", true);
        } else {
            entity.getPersistentData().func_74757_a("soullanguage", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionoftheswordsaint"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("theswordsaint", true);
        } else {
            entity.getPersistentData().func_74757_a("theswordsaint", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofthesun"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("thesun", true);
        } else {
            entity.getPersistentData().func_74757_a("thesun", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionoflightning"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("lightning", true);
        } else {
            entity.getPersistentData().func_74757_a("lightning", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofsaltreasoning"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("saltreasoning", true);
        } else {
            entity.getPersistentData().func_74757_a("saltreasoning", false);
        }
        // This block breaks the naming pattern: advancement divineprotectionofwargod is stored
        // under key wargods, which is the key WarGodProcedure reads. WarGodProcedure keeps its
        // applied-bonus marker under wargod, so the two keys must stay distinct.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofwargod"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("wargods", true);
        } else {
            entity.getPersistentData().func_74757_a("wargods", false);
        }
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionoffirstsight"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("firstsight", true);
        } else {
            entity.getPersistentData().func_74757_a("firstsight", false);
        }
        // Each block writes its flag in both branches, so a revoked advancement turns its flag
        // back to false on the next tick; a block with only a true branch would leave a stale true
        // behind.
        if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("divine_protection_mod:divineprotectionofillnessimmunity"))).func_192105_a()) {
            entity.getPersistentData().func_74757_a("illnessimmunity", true);
        } else {
            // The false path also runs for any entity that is not a server player, so passing such
            // an entity through the map sets all 24 flags on it to false.
            entity.getPersistentData().func_74757_a("illnessimmunity", false);
        }
    }
}
