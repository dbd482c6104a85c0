// Stand-in for Minecraft 1.16.5's AttributeModifierManager: an entity's attribute instances, made on demand.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
	}
}
