/*
 * Lets qualifying arrows start a fire where they strike a block: on each arrow impact it checks
 * the toggle, skips arrows in a client-flagged world or failing func_70027_ad, and for block hits
 * places fire next to the struck face when that spot passes func_175623_d. Hits on entities leave
 * the world unchanged.
 */
package zenvevo.events;

import zenvevo.ForgeConfigHandler;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FlameArrowsSetBlockOnFire {
    
    @SubscribeEvent
    public static void onArrowImpact(ProjectileImpactEvent.Arrow event) {
        if (!ForgeConfigHandler.projectiles.flamingArrowsCreateFire) {
            return;
        }
        
        EntityArrow arrow = event.getArrow();

        // Both conditions must pass to continue; the world flag is the one the update handlers
        // mark as client side, so placement only happens on the server.
        if (arrow.func_130014_f_().field_72995_K || !arrow.func_70027_ad()) {
            return;
        }

        RayTraceResult result = event.getRayTraceResult();
        // Any result type other than BLOCK, and a null result, ends the handler without touching
        // the world.
        if (result != null && result.field_72313_a == RayTraceResult.Type.BLOCK) {
            World world = arrow.func_130014_f_();
            BlockPos hitPos = result.func_178782_a();
            // Fire goes in front of the face that was hit
            BlockPos firePos = hitPos.func_177972_a(result.field_178784_b);

            // The check keeps existing blocks from being overwritten; the fire state is set
            // through func_180501_a with flag 3, unlike SetBlockAroundOnFire, which uses the
            // two-argument func_175656_a.
            if (world.func_175623_d(firePos)) {
                world.func_180501_a(firePos, Blocks.field_150480_ab.func_176223_P(), 3);
            }
        }        
    }
}
