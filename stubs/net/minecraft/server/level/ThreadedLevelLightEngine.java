// Stand-in for Minecraft's ThreadedLevelLightEngine.
package net.minecraft.server.level;

public class ThreadedLevelLightEngine {}
