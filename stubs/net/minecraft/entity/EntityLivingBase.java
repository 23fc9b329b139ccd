// Stand-in for the game's EntityLivingBase: a living entity with its own random.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Random rand = new Random();

    public EntityLivingBase(World world, String id) {
        super(world, id);
    }

    public Random func_70681_au() {
        return rand;
    }
}
