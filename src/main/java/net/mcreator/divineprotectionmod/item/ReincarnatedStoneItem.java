/*
 * Creates the reincarnated stone item, registers it into the item registry on Forge's mod event
 * bus, and hands each use of it to ReincarnatedStoneRightClickedInAirProcedure. The single item
 * instance is built when the class loads, so registration only adds that existing object. On use,
 * the parent's result is computed first, its stack is packed into a dependency map with the
 * player, the world and the player's position, and that same result object is returned after the
 * procedure has run.
 */
package net.mcreator.divineprotectionmod.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.divineprotectionmod.procedures.ReincarnatedStoneRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReincarnatedStoneItem {
	public static final Item block = new ItemCustom();

	@SubscribeEvent
	public static void registerItem(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(block);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("reincarnated_stone");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is taken first so the procedure receives the stack from the hand
			// that was used.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Keys are the names the procedure looks up; the test expects it not to throw when the
			// entity is missing or null.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("itemstack", itemstack);
			ReincarnatedStoneRightClickedInAirProcedure.executeProcedure(dependencies);
			return ar;
		}
	}
}
