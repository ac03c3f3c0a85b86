/*
 * Replaces the offset block-state predicate's test so it reads the state at the position plus the
 * stored offset, using a per-thread mutable position instead of a new one, then passes that state
 * to m_183454_.
 */
package com.brinemex.byepregen.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.StateTestingPredicate;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(StateTestingPredicate.class)
public abstract class StateTestingPredicateMixin {

    // Per-thread reusable position to avoid allocating an offset BlockPos on each test
    @Unique
    private static final ThreadLocal<BlockPos.MutableBlockPos> bpg$mutablePos =
        ThreadLocal.withInitial(BlockPos.MutableBlockPos::new);

    @Shadow
    @Final
    protected Vec3i f_190539_;

    @Shadow
    protected abstract boolean m_183454_(BlockState state);

    @Overwrite
    public final boolean test(WorldGenLevel level, BlockPos pos) {
        // No offset: test the given position directly
        if (f_190539_ == Vec3i.f_123288_) {
            // Compared by reference, so an equal offset held in another instance takes the offset
            // path, which gives the same result.
            return m_183454_(level.m_8055_(pos));
        }
        BlockPos.MutableBlockPos blockPos = bpg$mutablePos.get();
        // The position is overwritten on each call, so it is valid only until the next offset test
        // on the same thread.
        blockPos.m_122178_(
            pos.m_123341_() + f_190539_.m_123341_(),
            pos.m_123342_() + f_190539_.m_123342_(),
            pos.m_123343_() + f_190539_.m_123343_()
        );
        return m_183454_(level.m_8055_(blockPos));
    }

}
