// Stand-in for the game's Block. Each block here has one state, so the block serves as it.
package net.minecraft.block;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private final boolean solid;

    public Block(boolean solid) {
        this.solid = solid;
    }

    public Block func_176223_P() {
        return this;
    }

    public boolean isSideSolid(World world, BlockPos pos, EnumFacing side) {
        return solid;
    }
}
