// Stand-in for Minecraft 1.16.5's ProjectileEntity: the base of every projectile.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	protected ProjectileEntity(World world) {
		super(world);
	}
}
