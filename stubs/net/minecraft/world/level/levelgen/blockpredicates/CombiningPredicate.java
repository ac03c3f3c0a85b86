// Stand-in for Minecraft's CombiningPredicate.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

public abstract class CombiningPredicate implements BlockPredicate {
    protected final List<BlockPredicate> f_190453_;

    protected CombiningPredicate(List<BlockPredicate> predicates) { f_190453_ = predicates; }
}
