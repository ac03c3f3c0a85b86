// Stand-in for Minecraft's StateTestingPredicate.
package net.minecraft.world.level.levelgen.blockpredicates;

public abstract class StateTestingPredicate implements BlockPredicate {}
