// Stand-in for the game's Blocks: the few blocks the mod and its start use.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);
    public static final Block field_150480_ab = new Block(false);
}
