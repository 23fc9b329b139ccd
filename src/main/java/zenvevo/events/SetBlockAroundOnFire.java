/*
 * Lets burning entities scatter fire on the ground near them. Each server-side living update
 * checks the toggle and BurningHandler, then acts only on ticks where the entity's counter is a
 * multiple of the interval. It picks a random horizontal point within fireRadius, rolls
 * fireChance, and places fire there if that spot passes func_175623_d and the block below has a
 * solid top face.
 */
package zenvevo.events;

import zenvevo.ForgeConfigHandler;
import zenvevo.util.BurningHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SetBlockAroundOnFire {
    
    @SubscribeEvent
    public static void setBlockAroundOnFire(LivingEvent.LivingUpdateEvent event) {
        if (!ForgeConfigHandler.passiveFire.enabled) {
            return;
        }
        
        EntityLivingBase entity = event.getEntityLiving();
        if (entity == null || entity.field_70170_p.field_72995_K)
            return; // Only run on the server side

        if (BurningHandler.isConsideredBurning(entity)) {
            final int tickInterval = ForgeConfigHandler.passiveFire.blockOnFireTickInterval;
            final int radius = ForgeConfigHandler.passiveFire.fireRadius;

            // Guards the modulo below, since an interval of 0 would throw ArithmeticException.
            if (tickInterval <= 0) {
                return;
            }

            // With the default of 20, attempts happen when field_70173_aa is 0, 20, 40 and so on,
            // once per second at 20 ticks per second.
            if (entity.field_70173_aa % tickInterval == 0) {
                World world = entity.func_130014_f_();
                BlockPos entityPos = entity.func_180425_c();
                
                // Pick a random point within the radius around the entity
                double angle = entity.func_70681_au().nextDouble() * 2.0 * Math.PI;
                // The angle is uniform in [0, 2π) and the distance in [0, radius); with radius 3,
                // an angle of π/2 and a distance of 2 give offsetX ≈ 0 and offsetZ = 2, a spot two
                // blocks along Z.
                double distance = entity.func_70681_au().nextDouble() * radius;
                
                double offsetX = Math.cos(angle) * distance;
                double offsetZ = Math.sin(angle) * distance;
                
                // The position's random draws happen before this roll, so they are used up even
                // when it fails; the roll itself uses Math.random rather than the entity's random
                // source.
                if (Math.random() * 100 < ForgeConfigHandler.passiveFire.fireChance) {
                    // Offsets are added to the entity's block coordinates while Y stays at the
                    // entity's level, so fire only ever lands on that layer.
                    BlockPos firePos = new BlockPos(entityPos.func_177958_n() + offsetX, entityPos.func_177956_o(), entityPos.func_177952_p() + offsetZ);
                    BlockPos groundPos = firePos.func_177977_b();

                    // If either the spot check or the solid-top check on the block below fails,
                    // this attempt is lost and nothing retries until the next interval tick.
                    if (world.func_175623_d(firePos) && world.func_180495_p(groundPos).isSideSolid(world, groundPos, EnumFacing.UP)) {
                        world.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
                    }
                }
            }
        }
    }
}
