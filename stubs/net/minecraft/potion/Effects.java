// Stand-in for Minecraft 1.16.5's Effects: Glowing.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 9740385);
}
