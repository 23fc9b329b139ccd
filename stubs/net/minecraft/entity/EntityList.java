// Stand-in for the game's EntityList: looks up an entity's registry id.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static ResourceLocation func_191301_a(Entity entity) {
        return entity.id == null ? null : new ResourceLocation(entity.id);
    }
}
