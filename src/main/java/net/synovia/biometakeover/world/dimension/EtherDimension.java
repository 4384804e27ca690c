/*
 * Sets up the biomeover:ether dimension in three places. During common setup, Fixers collects one
 * fixed block plus two blocks from each of ten listed biomes. It then adds that set, on the main
 * thread, to the f_64983_ sets of two WorldCarver statics. On the client, it stores a custom
 * DimensionSpecialEffects under the biomeover:ether key. The outer class listens on the Forge game
 * bus and runs AetherPlayerEntersDimensionProcedure when a player arrives in that dimension.
 */
package net.synovia.biometakeover.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.synovia.biometakeover.procedures.AetherPlayerEntersDimensionProcedure;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This class sits on the default Forge bus, where player dimension-change events are posted; the
 * setup handlers live in Fixers because lifecycle events go out on the mod bus instead.
 */
@Mod.EventBusSubscriber
public class EtherDimension {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {

		/**
		 * The block set is built straight away while the event fires, and all writes to the shared
		 * WorldCarver statics are left to the enqueued task.
		 */
		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// A HashSet, so a block returned by several lookups is stored only once.
			Set<Block> replaceableBlocks = new HashSet<>();
			replaceableBlocks.add(Blocks.f_50228_);
			// Every lookup must resolve: if the biome has no surface builder, the Optional get
			// throws during common setup. Renaming or removing a listed biome breaks loading.
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:crygor_forest")).m_47536_()
							.m_47821_().get().m_74770_().m_6743_().m_60734_());
			// Each biome is looked up twice, once ending in m_6743_ and once in m_6744_, so every
			// listed name adds up to two blocks.
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:crygor_forest")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("savanna_plateau")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("savanna_plateau")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("warm_ocean")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("warm_ocean")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("deep_warm_ocean")).m_47536_()
							.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
							.getValue(new ResourceLocation("deep_warm_ocean")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:destroyed_plains")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:destroyed_plains")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("plains")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("plains")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("the_void")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("the_void")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("river")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("river")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_arges")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_arges")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());

			// enqueueWork defers this body until the parallel setup phase ends and runs it on the
			// main thread, so reassigning the shared fields cannot race with other handlers doing
			// the same.
			event.enqueueWork(() -> {
				// The current set is copied, the new blocks are appended, and a fresh set is
				// assigned; the builder drops duplicates. Because each dimension class copies
				// whatever the field holds at that moment, the additions from ether, forilisuis
				// and khinorium accumulate in any order their tasks run. Both statics receive
				// identical additions.
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_)
						.addAll(replaceableBlocks).build();

				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_)
						.addAll(replaceableBlocks).build();
			});
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128, true,
					DimensionSpecialEffects.SkyType.NORMAL, false, false) {
				@Override
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					// These are per-channel factors linear in sunHeight, handed to m_82542_. At 0
					// they are 0.06, 0.06 and 0.09; at 0.5 they are 0.53, 0.53 and 0.545; at 1 all
					// three are 1.0.
					return color.m_82542_(sunHeight * 0.94 + 0.06, sunHeight * 0.94 + 0.06, sunHeight * 0.91 + 0.09);
				}

				@Override
				public boolean m_5781_(int x, int y) {
					// Returns false for every x and y, ignoring both.
					return false;
				}
			};

			// The map write happens on the main thread; a later put with the same key would
			// replace this entry.
			event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("biomeover:ether"),
					customEffect));
		}

	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// Only a change whose destination is biomeover:ether triggers the procedure; leaving it or
		// moving between other dimensions does nothing.
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:ether"))) {
			AetherPlayerEntersDimensionProcedure.execute(entity);
		}
	}
}
