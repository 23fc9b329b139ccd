// Stand-in for the game's Entity: what the mod calls, plus a position, size and fire ticks.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public int field_70173_aa;
    public int fire;
    public double x, y, z;
    public double width = 0.6, height = 1.8;
    // Null for a player, which has no registry id
    final String id;

    public Entity(World world, String id) {
        this.field_70170_p = world;
        this.id = id;
    }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(x, y, z);
    }
}
