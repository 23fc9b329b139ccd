/*
 * Marks arrows from burning shooters as they enter the world: after the projectile toggle and a
 * world-side check, it reads each new EntityArrow's shooter field and, if BurningHandler treats
 * that shooter as burning, calls func_70015_d on the arrow.
 */
package zenvevo.events;

import zenvevo.ForgeConfigHandler;
import zenvevo.util.BurningHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class BurningMobsShootFlameArrows {
    
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (!ForgeConfigHandler.projectiles.burningMobsShootFlameArrows) {
            return;
        }

        // This is the same world flag the living-update handlers treat as client side, so arrows
        // are only changed where it is false.
        if (event.getWorld().field_72995_K) {
            return;
        }

        if (event.getEntity() instanceof EntityArrow) {
            EntityArrow arrow = (EntityArrow) event.getEntity();

            // A null or non-living shooter fails the instanceof test below, so such arrows stay
            // unchanged.
            Entity shooter = arrow.field_70250_c;

            if (shooter instanceof EntityLivingBase && BurningHandler.isConsideredBurning((EntityLivingBase) shooter)) {
                // The 100 is fixed here and is not drawn from any config setting.
                arrow.func_70015_d(100);
            }
        }
    }
    
}
