// Stand-in for the game's RayTraceResult: what a projectile hit, and on which face.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { BLOCK, ENTITY }

    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    private final BlockPos pos;

    public RayTraceResult(Type type, BlockPos pos, EnumFacing side) {
        this.field_72313_a = type;
        this.pos = pos;
        this.field_178784_b = side;
    }

    public BlockPos func_178782_a() {
        return pos;
    }
}
