/*
 * Replaces the all-of block predicate's test with a short-circuit loop over its combined
 * predicates, returning false as soon as one predicate fails.
 */
package com.brinemex.byepregen.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.blockpredicates.CombiningPredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(targets = "net.minecraft.world.level.levelgen.blockpredicates.AllOfPredicate")
public abstract class AllOfPredicateMixin extends CombiningPredicate {

    protected AllOfPredicateMixin(List<BlockPredicate> predicates) {
        super(predicates);
    }

    /**
     * Overwrite replaces the target's whole test body, so this loop is the only logic that runs.
     */
    @Overwrite
    @Override
    public boolean test(WorldGenLevel level, BlockPos pos) {
        // Reads the predicate list kept by the combining base class.
        List<BlockPredicate> list = this.f_190453_;

        // Indexed loop avoids allocating an iterator or stream per test
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            if (!list.get(i).test(level, pos)) {
                return false;
            }
        }

        // Every predicate passed; an empty list also yields true.
        return true;
    }
}
