/*
 * Widens the set of blocks that two WorldCarver instances may cut through, and on the client
 * registers sky effects under the biomeover:ucharia id. The nested Fixers class listens on the mod
 * event bus. Its common setup handler gathers one fixed block plus two blocks taken from each of
 * ten biome ids, then defers the carver update through enqueueWork. Its client setup handler
 * builds an anonymous DimensionSpecialEffects and defers registering it in the same way. The
 * carver fields are static, so they are shared with any other handler that rewrites them.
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
public class UchariaDimension {
	
	/**
	 * Lifecycle events such as FMLCommonSetupEvent and FMLClientSetupEvent are posted on the mod
	 * bus, so the handlers live in this inner class subscribed there rather than on the outer
	 * class's default bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {
		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// A HashSet drops repeats, so the 21 adds below give fewer entries whenever biomes
			// share blocks.
			Set<Block> replaceableBlocks = new HashSet<Block>();
			replaceableBlocks.add(Blocks.f_152549_);
			// Each biome id is looked up twice, once ending in m_6743_ and once in m_6744_; apart
			// from that the two chains are identical.
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:crygor_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:crygor_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:super_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:super_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle_edge"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle_edge"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("lush_caves"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("lush_caves"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp_hills"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp_hills"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("gravelly_mountains"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("gravelly_mountains"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga_hills"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga_hills"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			// let the carvers cut through these blocks in addition to the ones they already replace
			event.enqueueWork(() -> { 
				// The field holds an ImmutableSet, so it is replaced by a new set built from its
				// current contents plus the gathered blocks. enqueueWork runs this on the main
				// thread after parallel setup. The task reads the field when it runs, so
				// VicitoriusDimension's task, which does the same, adds to these blocks rather
				// than overwriting them.
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
				// f_64976_ receives the same union, so both carvers treat the gathered blocks
				// alike.
				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
			});
		}
		
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			// Cloud level 128.0F and the NORMAL sky type; the two overrides below are the only
			// behaviour that differs from the base class.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					// Each component gets its own factor from sunHeight: at 0 the factors are
					// 0.06, 0.06 and 0.09, at 0.5 they are 0.53, 0.53 and 0.545, and at 1 all
					// three are 1.0. The third component therefore stays a little higher at low
					// values.
					return color.m_82542_(sunHeight * 0.94 + 0.06, sunHeight * 0.94 + 0.06, sunHeight * 0.91 + 0.09);
				}
	
				public boolean m_5781_(int x, int y) {
					// Returns true for every x and y; the Vicitorius effects return false here,
					// and that is their only difference from these.
					return true;
				}
			};
			// Deferred so that the write to the static map happens on the main thread; put
			// replaces any entry already stored under this id.
			event.enqueueWork(() -> {
				DimensionSpecialEffects.f_108857_.put(new ResourceLocation("biomeover:ucharia"), customEffect);
			});
		}
	}
}
