// Stand-in for Minecraft 1.16.5's CompoundNBT: named values; a missing boolean reads false, a missing double 0.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompoundNBT {
	private final Map<String, Object> values = new TreeMap<>();

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public Set<String> keySet() {
		return values.keySet();
	}
}
