// Stand-in for the Minecraft 1.17.1 / Forge 37 host, not the real game: only what the biomeover mod and its tests use.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mods on the classpath as FML does, as a client with its own server. */
public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Pattern DIMENSION = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
	/** The namespace that a registry name without one takes: the mod whose code runs now. */
	public static String activeNamespace = "minecraft";
	private static MinecraftServer server;

	private record LoadedMod(String id, EventBus bus) {
	}

	/** Loads the mods once and returns the server started for them. */
	public static synchronized MinecraftServer load() {
		try {
			if (server == null)
				server = loadMods();
			return server;
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("mod loading failed", e);
		}
	}

	private static MinecraftServer loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<LoadedMod> mods = new ArrayList<>();
		List<ResourceLocation> dimensions = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			List<Class<?>> classes = new ArrayList<>();
			for (String file : files(modsToml)) {
				Matcher dimension = DIMENSION.matcher(file);
				if (dimension.matches())
					dimensions.add(new ResourceLocation(dimension.group(1), dimension.group(2)));
				else if (file.endsWith(".class"))
					classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader));
			}
			String toml;
			try (InputStream in = modsToml.openStream()) {
				toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			for (Matcher modId = MOD_ID.matcher(toml); modId.find();) {
				LoadedMod mod = new LoadedMod(modId.group(1), new EventBus());
				Class<?> modClass = null;
				for (Class<?> type : classes) {
					Mod annotation = type.getAnnotation(Mod.class);
					if (annotation != null && annotation.value().equals(mod.id))
						modClass = type;
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.id)) && List.of(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.bus : MinecraftForge.EVENT_BUS).register(type);
				}
				if (modClass == null)
					throw new IllegalStateException("no @Mod class for " + mod.id);
				activeNamespace = mod.id;
				modClass.getDeclaredConstructor().newInstance();
				activeNamespace = "minecraft";
				mods.add(mod);
			}
		}
		post(mods, new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		post(mods, new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		post(mods, new RegistryEvent.Register<>(Biome.class, ForgeRegistries.BIOMES));
		post(mods, new RegistryEvent.Register<>(Feature.class, ForgeRegistries.FEATURES));
		post(mods, new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		post(mods, new FMLCommonSetupEvent());
		post(mods, new FMLClientSetupEvent());
		post(mods, new EntityRenderersEvent.RegisterRenderers());
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettings.Builder(biome.m_47536_())));
		return new MinecraftServer(dimensions);
	}

	/** Posts the event on each mod's bus, in the mod's namespace, then runs the work its handlers queued. */
	private static void post(List<LoadedMod> mods, Event event) {
		// Each mod's handlers run one mod after another on the calling thread, whereas FML
		// dispatches ParallelDispatchEvent subclasses such as FMLCommonSetupEvent to mods in
		// parallel and runs their enqueued work afterwards on the main thread.
		for (LoadedMod mod : mods) {
			activeNamespace = mod.id;
			try {
				mod.bus.post(event);
			} finally {
				activeNamespace = "minecraft";
			}
		}
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runEnqueuedWork();
	}

	/** The paths of the files beside META-INF/mods.toml, in its folder or jar. */
	private static List<String> files(URL modsToml) throws IOException, URISyntaxException {
		if (modsToml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
			connection.setUseCaches(false);
			try (JarFile jar = connection.getJarFile()) {
				return jar.stream().map(JarEntry::getName).toList();
			}
		}
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).toList();
		}
	}
}
