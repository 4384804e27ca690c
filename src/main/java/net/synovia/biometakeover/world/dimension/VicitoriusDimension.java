/*
 * Lets two WorldCarver instances cut through extra blocks and, on the client, registers sky
 * effects for biomeover:vicitorius, in the same way as UchariaDimension. Fixers listens on the mod
 * bus. Common setup gathers one fixed block plus two blocks from each of three biome ids and
 * queues the carver update. Client setup queues registration of an anonymous
 * DimensionSpecialEffects.
 */
package net.synovia.biometakeover.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VicitoriusDimension {
	
	/**
	 * Subscribed on the mod bus because that is where the setup lifecycle events are posted.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {
		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// Seven adds into a HashSet, so shared blocks leave fewer entries.
			Set<Block> replaceableBlocks = new HashSet<Block>();
			replaceableBlocks.add(Blocks.f_50079_);
			// Each biome adds its top block and its under block.
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:canyon"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:canyon"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:destroyed_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:destroyed_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:corrupted_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:corrupted_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			// let the carvers cut through these blocks in addition to the ones they already replace
			event.enqueueWork(() -> { 
				// A new ImmutableSet is built from the live field value, so this union and
				// UchariaDimension's union build on each other, whichever queued task runs first.
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
				// Same union for f_64976_.
				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
			});
		}
		
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					// Same factors as Ucharia: 0.06, 0.06 and 0.09 at sunHeight 0, rising to 1.0
					// at 1.
					return color.m_82542_(sunHeight * 0.94 + 0.06, sunHeight * 0.94 + 0.06, sunHeight * 0.91 + 0.09);
				}
	
				public boolean m_5781_(int x, int y) {
					// Returns false for every position, unlike Ucharia's true.
					return false;
				}
			};
			event.enqueueWork(() -> {
				// put replaces any effects already stored under biomeover:vicitorius.
				DimensionSpecialEffects.f_108857_.put(new ResourceLocation("biomeover:vicitorius"), customEffect);
			});
		}
	}
}
