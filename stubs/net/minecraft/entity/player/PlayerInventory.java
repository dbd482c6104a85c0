// Stand-in for Minecraft 1.16.5's PlayerInventory: 36 stacks, a selected slot, and removal of matching items.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public int field_70461_c;

	/** Removes up to max items that match, here and in the crafting grid, and returns how many it removed. */
	public int func_234564_a_(Predicate<ItemStack> filter, int max, CraftingInventory crafting) {
		List<ItemStack> stacks = new ArrayList<>(field_70462_a);
		stacks.addAll(crafting.stacks);
		int removed = 0;
		for (ItemStack stack : stacks) {
			if (removed < max && !stack.func_190926_b() && filter.test(stack)) {
				int count = Math.min(max - removed, stack.func_190916_E());
				stack.func_190918_g(count);
				removed += count;
			}
		}
		return removed;
	}
}
