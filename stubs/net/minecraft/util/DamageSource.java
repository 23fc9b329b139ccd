// Stand-in for the game's DamageSource: the entity that dealt a hit, null for none.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) {
        this.entity = entity;
    }

    public Entity func_76364_f() {
        return entity;
    }
}
