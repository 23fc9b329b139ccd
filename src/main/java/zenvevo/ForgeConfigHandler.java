/*
 * Defines the mod's configuration as public fields that Forge's annotation-driven config system
 * reads and writes under MobArson.MODID, grouped into five nested setting classes held by static
 * final fields. The event classes read these fields directly on each event, so a synced value
 * applies on their next call. The private EventHandler reacts to in-game config edits by syncing
 * the fields and then calling BurningHandler.updateAlwaysBurningMobs, in that order.
 */
package zenvevo;

import zenvevo.util.BurningHandler;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Each static field below becomes a named category; the group objects themselves never change,
 * only the values inside them, so callers should read the fields afresh rather than cache them.
 */
@Config(modid = MobArson.MODID)
public class ForgeConfigHandler {
    
    @Config.Comment("General settings")
    @Config.Name("General")
    public static final GeneralConfig general = new GeneralConfig();

    @Config.Comment("Settings for burning mobs setting other entities on fire through melee attacks.")
    @Config.Name("Melee Attack Combustion")
    public static final MeleeAttackConfig meleeAttack = new MeleeAttackConfig();

    @Config.Comment("Settings for burning mobs setting other entities on fire by colliding with them.")
    @Config.Name("Collision Combustion")
    public static final CollisionConfig collision = new CollisionConfig();

    @Config.Comment("Settings for burning mobs passively placing fire in the world around them.")
    @Config.Name("Passive Burning Mob Fire Spreading")
    public static final PassiveFireSpreadConfig passiveFire = new PassiveFireSpreadConfig();

    @Config.Comment("Settings related to arrows fired by burning mobs.")
    @Config.Name("Projectile Effects")
    public static final ProjectileConfig projectiles = new ProjectileConfig();


    public static class GeneralConfig {
        /**
         * Defaults name two mobs; after an in-game edit, onConfigChanged calls
         * BurningHandler.updateAlwaysBurningMobs right after the sync.
         */
        @Config.Comment({
            "A list of mobs that will always be treated as 'burning' for this mod's logic.",
            "This means they can trigger all enabled effects without being visually on fire.",
            "Use the mob's id name, e.g., 'minecraft:blaze', 'minecraft:magma_cube'."
        })
        @Config.Name("Always Burning Mobs")
        public String[] alwaysBurningMobs = {"minecraft:blaze", "minecraft:magma_cube"};
    }

    public static class MeleeAttackConfig {
        @Config.Comment("Enable this to allow burning mobs to set their targets on fire with melee attacks.")
        @Config.Name("Enabled")
        public boolean enabled = true;

        /**
         * BurningAttacking rolls Math.random() * 100 < fireChance, so 0 never ignites, 100 always
         * does, and 20 ignites on about one attack in five.
         */
        @Config.Comment("The chance (as a percentage, 0-100) for a burning mob to set its target on fire when attacking.")
        @Config.Name("Ignition Chance")
        @Config.RangeInt(min = 0, max = 100)
        public int fireChance = 20;

        /**
         * Passed unchanged to func_70015_d by both BurningAttacking and CombustOnCollision; the
         * collision group has no duration setting of its own.
         */
        @Config.Comment("How long (in seconds) the target will burn when ignited by an attack.")
        @Config.Name("Fire Duration")
        @Config.RangeInt(min = 1)
        public int fireDuration = 5; // in seconds
    }

    public static class CollisionConfig {
        @Config.Comment("Enable this to allow burning mobs to set other mobs on fire by touching them.")
        @Config.Name("Enabled")
        public boolean enabled = true;

        /**
         * Compared against the burning entity's nextFloat() once per eligible touching entity on
         * every update, so at 0.3 each such neighbour has a 30% chance each tick;
         * CombustOnCollision returns early when this is 0 or below.
         */
        @Config.Comment({
            "The chance per 1 tick (from 0.0 to 1.0) for a burning mob to ignite another mob on collision.",
            "0.0 = 0%, 1.0 = 100%."
        })
        @Config.Name("Ignition Chance")
        @Config.RangeDouble(min = 0.0, max = 1.0)
        public float mobOnFireChance = 0.3f;
    }

    public static class PassiveFireSpreadConfig {
        @Config.Comment("Enable this to allow burning mobs to periodically place fire blocks around them.")
        @Config.Name("Enabled")
        public boolean enabled = true;

        /**
         * Upper bound on the random distance SetBlockAroundOnFire picks; the offset is horizontal
         * only, so fire stays at the entity's own Y level.
         */
        @Config.Comment("The radius (in blocks) around a burning entity where fire can be randomly placed.")
        @Config.Name("Fire Placement Radius")
        @Config.RangeInt(min = 1, max = 32)
        public int fireRadius = 3;

        /**
         * Used as a modulus against the entity's counter field_70173_aa; SetBlockAroundOnFire also
         * returns on values of 0 or below so the modulo never divides by zero.
         */
        @Config.Comment({
            "How often (in ticks) a burning mob tries to place a fire block.",
            "20 ticks = 1 second."
        })
        @Config.Name("Tick Interval")
        @Config.RangeInt(min = 1)
        public int blockOnFireTickInterval = 20;

        /**
         * Rolled only on interval ticks, so with the defaults of 20 ticks and 20% a burning mob
         * averages one placement attempt about every five seconds, and each attempt can still fail
         * on the air and ground checks.
         */
        @Config.Comment("The chance (as a percentage, 0-100) for a burning mob to set it's surroundings on fire.")
        @Config.Name("Block Ignition Chance")
        @Config.RangeInt(min = 0, max = 100)
        public int fireChance = 20;
    }

    public static class ProjectileConfig {
        @Config.Comment("Enable this to make arrows shot by 'burning' mobs become flaming arrows.")
        @Config.Name("Burning Mobs Shoot Flaming Arrows")
        public boolean burningMobsShootFlameArrows = true;

        @Config.Comment("Enable this to make flaming arrows create fire when they hit a block.")
        @Config.Name("Flaming Arrows Create Fire on Impact")
        public boolean flamingArrowsCreateFire = true;
    }

    /**
     * Registered on the Forge event bus through this annotation, so nothing calls it directly.
     */
    @Mod.EventBusSubscriber(modid = MobArson.MODID)
    private static class EventHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // The config-changed event is raised for any mod's config screen, so edits belonging
            // to other mods are ignored here.
            if (event.getModID().equals(MobArson.MODID)) {
                // Sync runs before the update call so anything updateAlwaysBurningMobs reads from
                // these fields already holds the edited value.
                ConfigManager.sync(MobArson.MODID, Config.Type.INSTANCE);
                BurningHandler.updateAlwaysBurningMobs();
            }
        }
    }
}
