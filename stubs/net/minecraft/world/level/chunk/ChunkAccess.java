// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import it.unimi.dsi.fastutil.shorts.ShortList;

public class ChunkAccess {
    private final LevelChunkSection[] sections;
    private final ShortList[] postProcessing;

    /**
     * Minecraft's is abstract; this takes sections directly.
     */
    public ChunkAccess(LevelChunkSection... sections) {
        this.sections = sections;
        postProcessing = new ShortList[sections.length];
    }

    public ShortList[] m_6720_() { return postProcessing; }
    public LevelChunkSection m_183278_(int index) { return sections[index]; }
}
