/*
 * Spreads fire by contact: on each server-side living update, an entity that BurningHandler treats
 * as burning walks the list returned for its own bounding box and gives each living entry not
 * already passing func_70027_ad a collision-chance roll. Because this runs every tick, the
 * per-tick chance compounds while contact lasts.
 */
package zenvevo.events;

import java.util.List;

import zenvevo.ForgeConfigHandler;
import zenvevo.util.BurningHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class CombustOnCollision {
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!ForgeConfigHandler.collision.enabled) {
            return;
        }
        
        EntityLivingBase entity = event.getEntityLiving();
        if (entity == null || entity.field_70170_p.field_72995_K)
            return; // Only run on the server side

        if (BurningHandler.isConsideredBurning(entity)) {
            final float igniteChance = ForgeConfigHandler.collision.mobOnFireChance;

            // Returning here skips the entity query entirely when collisions can never ignite.
            if (igniteChance <= 0f) {
                return;
            }

            final List<Entity> collidingEntities = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ());
            for (Entity nearbyEntity : collidingEntities) {
                // Non-living entries and those for which func_70027_ad is already true are
                // skipped, so each eligible neighbour gets exactly one roll per tick.
                if (nearbyEntity instanceof EntityLivingBase && !nearbyEntity.func_70027_ad()) {
                    // Uses the burning entity's own random source; at 0.3, a neighbour touching
                    // for two ticks is ignited with chance 1 - 0.7 * 0.7 = 0.51.
                    if (entity.func_70681_au().nextFloat() < igniteChance) {
                        // The duration comes from the melee group, so changing Fire Duration
                        // affects both melee and collision ignition.
                        nearbyEntity.func_70015_d(ForgeConfigHandler.meleeAttack.fireDuration);
                    }
                }
            }
        }
    }
}
