/*
 * Rewrites a chunk's per-section lists of packed positions, checking each position against the
 * block state in the matching section.
 */
package com.brinemex.byepregen.PostProcess;

import java.util.Arrays;

import it.unimi.dsi.fastutil.shorts.ShortList;

import net.minecraft.world.level.chunk.ChunkAccess;

public class PostProcessGenerationOptimizer {

    // Sorts each section's list and drops repeats and air, in place: the chunk holds the lists
    public static void preNormalizeAndFilterChunkLocalPostProcessingLists(ChunkAccess chunk, ShortList[] lists) {
        for (int i = 0; i < lists.length; ++i) {
            if (lists[i] == null) {
                continue;
            }
            short[] packed = lists[i].toShortArray();
            // Sorting makes repeats adjacent, so comparing with the previous entry is enough, and
            // it leaves the list ascending.
            Arrays.sort(packed);
            var section = chunk.m_183278_(i);
            lists[i].clear();
            for (int j = 0; j < packed.length; ++j) {
                short p = packed[j];
                // The low three nibbles become the lookup's three arguments: 0x321 asks for (1, 2,
                // 3).
                if ((j == 0 || p != packed[j - 1]) && !section.m_62982_(p & 15, p >> 4 & 15, p >> 8 & 15).m_60795_()) {
                    lists[i].add(p);
                }
            }
        }
    }
}
