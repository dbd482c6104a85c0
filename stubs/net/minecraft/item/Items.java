// Stand-in for Minecraft 1.16.5's Items: air, the trident, and a sword and an axe.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_203184_eO = new Item(new Item.Properties());
	public static final Item field_151040_l = new SwordItem(new Item.Properties());
	public static final Item field_151036_c = new AxeItem(new Item.Properties());
}
