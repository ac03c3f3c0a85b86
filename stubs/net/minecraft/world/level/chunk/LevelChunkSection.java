// Stand-in for Minecraft's LevelChunkSection: a new section holds only air.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    public BlockState m_62982_(int x, int y, int z) { return new BlockState(true); }
}
