/*
 * Gives melee hits from burning attackers a chance to ignite the target: on each LivingAttackEvent
 * it checks the melee toggle, takes the attacking entity from the damage source, asks
 * BurningHandler whether it counts as burning, and rolls fireChance before passing fireDuration to
 * the target.
 */
package zenvevo.events;

import zenvevo.ForgeConfigHandler;
import zenvevo.util.BurningHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class BurningAttacking {
    @SubscribeEvent
    public static void onLivingAttackEvent(LivingAttackEvent event) {
        if (!ForgeConfigHandler.meleeAttack.enabled) {
            return;
        }

        EntityLivingBase target = event.getEntityLiving();
        // Any result that is not an EntityLivingBase, null included, fails the instanceof test
        // below and the event is left alone.
        Entity attacker = event.getSource().func_76364_f();

        if (attacker instanceof EntityLivingBase && BurningHandler.isConsideredBurning((EntityLivingBase) attacker)) {
            if (Math.random() * 100 < ForgeConfigHandler.meleeAttack.fireChance) {
                target.func_70015_d(ForgeConfigHandler.meleeAttack.fireDuration);
            }
        }
    }
}
