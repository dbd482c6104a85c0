// Stand-in for Minecraft 1.16.5's PotionEntity: a plain projectile.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class PotionEntity extends ProjectileEntity {
	public PotionEntity(World world) {
		super(world);
	}
}
