/*
 * Treats a living entity as burning when func_70027_ad returns true or its registry name string is
 * in a set copied from the configured alwaysBurningMobs array.
 */
package zenvevo.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import zenvevo.ForgeConfigHandler;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class BurningHandler {
    private static final Set<String> alwaysBurningMobsSet = new HashSet<>();

    /**
     * Clearing first lets entries removed from the config drop out of the set on reload.
     */
    public static void updateAlwaysBurningMobs() {
        alwaysBurningMobsSet.clear();
        alwaysBurningMobsSet.addAll(Arrays.asList(ForgeConfigHandler.general.alwaysBurningMobs));
    }

    public static boolean isConsideredBurning(EntityLivingBase entity) {
        if (entity == null) {
            return false;
        } else if (entity.func_70027_ad()) {
            return true;
        } else {
            // Load the configured mob list on first use
            if (alwaysBurningMobsSet.isEmpty()) {
                updateAlwaysBurningMobs();
            }
            ResourceLocation entityRegistryName = EntityList.func_191301_a(entity);
            // A null registry name gives false, and names must match config entries exactly as
            // strings.
            return entityRegistryName != null && alwaysBurningMobsSet.contains(entityRegistryName.toString());
        }
    }
}
