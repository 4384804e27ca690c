/*
 * Wires the biomeover:arcturious dimension into Forge events. During common setup it gathers the
 * surface blocks of several biomes plus one fixed block and merges them into two carvers'
 * replaceable-block sets. During client setup it registers sky and fog effects under the
 * dimension's id. On the game event bus it runs a procedure for any player who arrives in that
 * dimension.
 */
package net.synovia.biometakeover.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.synovia.biometakeover.procedures.ArcturiousPlayerEntersDimensionProcedure;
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

@Mod.EventBusSubscriber
public class ArcturiousDimension {

    /**
     * Listens on the mod bus for setup events, while the outer class listens on the game bus for
     * player events.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Fixers {
        @SubscribeEvent
        public static void registerFillerBlocks(FMLCommonSetupEvent event) {
            // Two blocks are taken from each biome's surface configuration. Biomes that share a
            // block add it once, since this is a Set.
            Set<Block> replaceableBlocks = new HashSet<>();

            replaceableBlocks.add(Blocks.f_50069_);
            // Each biome is looked up by id. The biomeover ids only resolve if this
            // mod's biomes are registered by common setup.
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:canyon")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:canyon")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_warm_ocean")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_warm_ocean")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:super_plains")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("biomeover:super_plains")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("beach")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("beach")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("cold_ocean")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("cold_ocean")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());

            // Setup events can run in parallel, so the carver sets are swapped inside enqueueWork
            // to keep the changes on the main thread.
            event.enqueueWork(() -> {
                // ImmutableSet cannot be changed in place, so a new set holding the old contents
                // plus the new blocks replaces the field. Blocks already present are not
                // duplicated.
                WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder()
                        .addAll(WorldCarver.f_64974_.f_64983_)
                        .addAll(replaceableBlocks)
                        .build();

                WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder()
                        .addAll(WorldCarver.f_64976_.f_64983_)
                        .addAll(replaceableBlocks)
                        .build();
            });
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
            // The constructor arguments are cloud height 128, a ground flag of true, the NORMAL
            // sky type, and no forced bright lightmap or constant ambient light.
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128.0f, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 color, float sunHeight) {
                    return new Vec3(0.2, 0.4, 1.0);
                }

                @Override
                public boolean m_5781_(int x, int z) {
                    return true;
                }
            };

            // The effects map is static and shared, so the put is deferred to the main thread. The
            // key must match biomeover:arcturious.
            event.enqueueWork(() -> {
                DimensionSpecialEffects.f_108857_.put(new ResourceLocation("biomeover:arcturious"), customEffect);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
        Entity entity = event.getPlayer();

        // Only moving into biomeover:arcturious triggers the procedure. Changes between any other
        // dimensions do nothing, and the player is passed as a plain Entity.
        if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("biomeover:arcturious")))
            ArcturiousPlayerEntersDimensionProcedure.execute(entity);
    }
}
