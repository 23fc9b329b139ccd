// Stand-in for the loader's ProjectileImpactEvent and its Arrow case.
package net.minecraftforge.event.entity;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.math.RayTraceResult;

/**
 * Empty here, unlike Forge's cancelable base carrying entity and hit.
 */
public class ProjectileImpactEvent {
    public static class Arrow extends ProjectileImpactEvent {
        private final EntityArrow arrow;
        private final RayTraceResult result;

        public Arrow(EntityArrow arrow, RayTraceResult result) {
            this.arrow = arrow;
            this.result = result;
        }

        public EntityArrow getArrow() {
            return arrow;
        }

        public RayTraceResult getRayTraceResult() {
            return result;
        }
    }
}
