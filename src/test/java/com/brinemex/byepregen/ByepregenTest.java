/*
 * Checks with JUnit that the mod loads, how two predicate mixins evaluate, and that
 * post-processing lists are sorted, deduplicated and stripped of air in place.
 */
package com.brinemex.byepregen;

import static org.junit.jupiter.api.Assertions.*;

import com.brinemex.byepregen.PostProcess.PostProcessGenerationOptimizer;
import com.brinemex.byepregen.mixin.*;
import it.unimi.dsi.fastutil.shorts.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ByepregenTest {

    @Test
    void startLoadsTheMod() throws Exception {
        // Fails if mods.toml lacks the @Mod id or if the constructor throws.
        ModLoader.main(new String[] {Byepregen.class.getName()});
    }

    @Test
    void allOfIsFalseAtTheFirstFalseAndTrueWhenEmpty() {
        // Throws if evaluated, so the first case passes only if evaluation stops at the false
        // predicate.
        BlockPredicate neverAsked = (level, pos) -> { throw new AssertionError(); };
        assertFalse(new AllOfPredicateMixin(List.of((level, pos) -> true, (level, pos) -> false, neverAsked)) {}.test(null, null));
        assertTrue(new AllOfPredicateMixin(List.of()) {}.test(null, null));
    }

    static StateTestingPredicateMixin notAir(Vec3i offset) {
        return new StateTestingPredicateMixin() {
            { f_190539_ = offset; }

            protected boolean m_183454_(BlockState state) { return !state.m_60795_(); }
        };
    }

    @Test
    void stateTestingReadsTheStateAtPosPlusOffset() {
        // Only (3, 5, 7) holds a non-air state; every other position is air.
        WorldGenLevel onlyAt357 = pos -> new BlockState(pos.m_123341_() * 100 + pos.m_123342_() * 10 + pos.m_123343_() != 357);
        assertTrue(notAir(new Vec3i(1, 2, 3)).test(onlyAt357, new BlockPos(2, 3, 4)));
        // (3, 5, 7) plus (1, 2, 3) is (4, 7, 10), code 480, which is air.
        assertFalse(notAir(new Vec3i(1, 2, 3)).test(onlyAt357, new BlockPos(3, 5, 7)));
        assertTrue(notAir(Vec3i.f_123288_).test(onlyAt357, new BlockPos(3, 5, 7)));
    }

    @Test
    void postProcessingListsAreSortedWithoutRepeatsOrAir() {
        LevelChunkSection airAt123 = new LevelChunkSection() {
            public BlockState m_62982_(int x, int y, int z) { return new BlockState(x == 1 && y == 2 && z == 3); }
        };
        ChunkAccess chunk = new ChunkAccess(new LevelChunkSection(), airAt123);
        ShortList[] lists = chunk.m_6720_();
        // 0x321 maps to (1, 2, 3), the air spot, and is dropped; the second 0x123 is a repeat;
        // keeping the list reference shows it was edited in place.
        ShortList list = lists[1] = ShortArrayList.wrap(new short[] {0x456, 0x123, 0x321, 0x123});
        PostProcessGenerationOptimizer.preNormalizeAndFilterChunkLocalPostProcessingLists(chunk, lists);
        // Section 0 had no list, and a null list stays null.
        assertNull(lists[0]);
        assertEquals(ShortArrayList.wrap(new short[] {0x123, 0x456}), list);
    }
}
