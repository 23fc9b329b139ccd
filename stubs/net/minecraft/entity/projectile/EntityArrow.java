// Stand-in for the game's EntityArrow: an arrow that knows who shot it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public Entity field_70250_c;

    public EntityArrow(World world, Entity shooter) {
        super(world, "minecraft:arrow");
        this.field_70250_c = shooter;
    }
}
