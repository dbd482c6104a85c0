// Stand-in for Minecraft 1.16.5's Item: a registry entry whose right-click passes the held stack.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public Item(Item.Properties properties) {
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return new ActionResult<>(player.func_184586_b(hand));
	}

	/** The stand-in keeps no creative tabs, so the group is taken and not kept. */
	public static class Properties {
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}
