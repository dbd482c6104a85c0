// Stand-in for Minecraft 1.16.5's Entity: position, rotation, motion, persistent data, tags and command source.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private double x;
	private double y;
	private double z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Set<String> tags = new HashSet<>();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	/** Only a living entity has a body yaw; the stand-in keeps none, as a plain entity does in the game. */
	public void func_181013_g(float offset) {
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public Set<String> func_184216_O() {
		return tags;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this);
	}
}
