/*
 * Prepares biomeover:khinorium. During common setup it gathers one fixed block and two blocks from
 * each of twelve listed biomes, then on the main thread adds them to the f_64983_ sets of both
 * WorldCarver statics. On the client it registers a DimensionSpecialEffects with a NaN first
 * value, SkyType.NONE and a colour hook that returns its input unchanged. The class declares no
 * player event handler, so nothing here runs when a player enters this dimension.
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
public class KhinoriumDimension {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {

		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// Duplicates collapse here, and again when the set is merged into the carver statics.
			Set<Block> replaceableBlocks = new HashSet<>();
			replaceableBlocks.add(Blocks.f_50387_);
			// Unprefixed ids such as badlands resolve to the minecraft: namespace; every id in
			// this list must be present in the running game's biome registry for its chain to
			// complete.
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("badlands")).m_47536_()
					.m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("badlands")).m_47536_()
					.m_47821_().get().m_74770_().m_6744_().m_60734_());
			// destroyed_plains, giant_spruce_taiga and the_arges are also listed by the ether
			// class; the blocks they share end up stored once in the target sets.
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:destroyed_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:destroyed_plains"))
					.m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert_hills")).m_47536_().m_47821_().get()
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert_hills")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("dripstone_caves")).m_47536_().m_47821_().get().m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("dripstone_caves")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga")).m_47536_().m_47821_().get().m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("badlands_plateau")).m_47536_().m_47821_().get().m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("badlands_plateau")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_ruins")).m_47536_().m_47821_().get().m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_ruins")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("lush_caves")).m_47536_().m_47821_().get().m_74770_().m_6743_()
							.m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("lush_caves")).m_47536_().m_47821_().get().m_74770_().m_6744_()
							.m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert_lakes")).m_47536_().m_47821_().get().m_74770_().m_6743_()
							.m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert_lakes")).m_47536_().m_47821_().get().m_74770_().m_6744_()
							.m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert")).m_47536_().m_47821_().get().m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("desert")).m_47536_().m_47821_().get().m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_arges")).m_47536_().m_47821_().get()
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("biomeover:the_arges")).m_47536_().m_47821_().get()
							.m_74770_().m_6744_().m_60734_());
			// This last entry brings the list to twelve biomes, each contributing the two blocks
			// from m_6743_ and m_6744_.
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga_hills")).m_47536_().m_47821_().get()
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(ForgeRegistries.BIOMES
					.getValue(new ResourceLocation("giant_spruce_taiga_hills")).m_47536_().m_47821_().get()
							.m_74770_().m_6744_().m_60734_());

			// As in the other dimension classes, the task copies the current field value and
			// appends, so the result is cumulative regardless of task order.
			event.enqueueWork(() -> {
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_)
						.addAll(replaceableBlocks).build();

				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_)
						.addAll(replaceableBlocks).build();
			});
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			// Here the first value is Float.NaN, where the other two dimensions pass 128, and the
			// sky type is NONE instead of NORMAL.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true,
					DimensionSpecialEffects.SkyType.NONE, false, false) {
				@Override
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					// Returns the incoming colour object as is, so sunHeight has no effect, unlike
					// the scaled factors used for ether and forilisuis.
					return color;
				}

				@Override
				public boolean m_5781_(int x, int y) {
					// Returns false for every coordinate pair.
					return false;
				}
			};

			// The effect is stored under biomeover:khinorium on the main thread; a later put with
			// the same key would replace it.
			event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("biomeover:khinorium"),
					customEffect));
		}
	}
}
