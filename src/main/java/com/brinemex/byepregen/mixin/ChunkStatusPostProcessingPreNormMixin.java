/*
 * Hooks the start of chunk status generation and, for one status only, pre-normalizes and filters
 * the post-processing lists of the chunk being generated. It hands the middle chunk of the region
 * list, with the result of that chunk's m_6720_ call, to PostProcessGenerationOptimizer.
 */
package com.brinemex.byepregen.mixin;

import com.brinemex.byepregen.PostProcess.PostProcessGenerationOptimizer;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ThreadedLevelLightEngine;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChunkStatus.class)
public abstract class ChunkStatusPostProcessingPreNormMixin {

    /**
     * Injecting at HEAD changes the lists before the original generate body reads them; the
     * callback is never cancelled, so generation then proceeds normally.
     */
    @Inject(method = "generate", at = @At("HEAD"))
    private void bpg$preNormalize(
        Executor executor,
        ServerLevel level,
        ChunkGenerator generator,
        StructureTemplateManager structureManager,
        ThreadedLevelLightEngine lightEngine,
        Function<?, ?> fullChunkFunction,
        List<ChunkAccess> region,
        CallbackInfoReturnable<?> cir
    ) {
        // Only for the targeted status; the chunk being generated sits in the middle of the region
        if ((Object) this == ChunkStatus.f_62326_) {
            // Halving the size picks the middle index, e.g. 9 entries give index 4.
            ChunkAccess protoChunk = region.get(region.size() >> 1);
            PostProcessGenerationOptimizer.preNormalizeAndFilterChunkLocalPostProcessingLists(
                protoChunk,
                protoChunk.m_6720_()
            );
        }
    }

}
