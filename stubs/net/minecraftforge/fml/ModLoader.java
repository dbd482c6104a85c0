// Stand-in for Forge's mod loader: finds the class-path root that holds META-INF/mods.toml, scans its classes,
// constructs the @Mod class, registers each @Mod.EventBusSubscriber class on the bus it names, and posts the
// registry events. It loads once per JVM.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	public static final EventBus MOD_BUS = new EventBus();
	private static String activeNamespace = "minecraft";
	private static boolean loaded;

	public static String getActiveNamespace() {
		return activeNamespace;
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader classLoader = ModLoader.class.getClassLoader();
			URL modsToml = classLoader.getResource("META-INF/mods.toml");
			Path root = Paths.get(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
				}
			}
			for (Class<?> modClass : classes) {
				if (modClass.isAnnotationPresent(Mod.class)) {
					activeNamespace = modClass.getAnnotation(Mod.class).value();
					modClass.getDeclaredConstructor().newInstance();
				}
			}
			// Each annotated class is registered; Forge also filters subscribers by mod id and by
			// side (Dist), which this stub's annotation cannot name.
			for (Class<?> subscriber : classes) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (annotation != null)
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		// Only the item and effect registries get a Register event here; Forge fires one for every
		// registry, blocks before items.
		MOD_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MOD_BUS.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
	}
}
