// Stand-in for Minecraft 1.16.5's AxeItem: a plain item of that kind.
package net.minecraft.item;

public class AxeItem extends Item {
	public AxeItem(Item.Properties properties) {
		super(properties);
	}
}
