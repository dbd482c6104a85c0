// Stand-in for Minecraft 1.16.5's Attributes: the attack speed attribute (default 4.0).
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233825_h_ = new Attribute(4.0);
}
