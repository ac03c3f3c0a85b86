/*
 * Registers the mod with Forge under its id and does nothing else.
 */
package com.brinemex.byepregen;

import net.minecraftforge.fml.common.Mod;

@Mod(Byepregen.MODID)
public class Byepregen {
    public static final String MODID = "byepregen";

    public Byepregen() {}
}
