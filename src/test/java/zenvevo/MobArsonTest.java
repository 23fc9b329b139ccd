/*
 * Checks the mod end to end against the game and loader classes shown here. A class rule makes a
 * temporary game folder. load() runs Loader on the mod's compiled classes, which registers its
 * handlers and writes the settings file. Each test then builds worlds with Start's helpers, posts
 * events or ticks, and reads fire ticks or blocks. Tests change ForgeConfigHandler fields
 * directly, and resetSettings re-syncs them from the file after every test, so a changed setting
 * does not carry into the next one.
 */
package zenvevo;

import static example.Start.attack;
import static example.Start.fires;
import static example.Start.floor;
import static example.Start.hitTop;
import static example.Start.mob;
import static example.Start.shoot;
import static example.Start.tick;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.Start;
import zenvevo.util.BurningHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

public class MobArsonTest {
    @ClassRule
    public static final TemporaryFolder GAME_DIR = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server-side world (false
     * means not a client) with a stone floor at y 0 from -10 to 10 on x and z.
     */
    private final World world = floor(false);

    @BeforeClass
    public static void load() throws Exception {
        // Finds the folder or jar holding the compiled MobArson class and loads every class in it,
        // writing config under GAME_DIR. This runs once, so all tests share the same registered
        // handlers and settings file.
        Loader.load(new File(MobArson.class.getProtectionDomain().getCodeSource().getLocation().toURI()), GAME_DIR.getRoot());
    }

    // Settings changed by a test go back to what the file holds
    @After
    public void resetSettings() {
        // sync reads each key from the file before writing it back, so any field a test set in
        // memory is overwritten by the file's value. The file still holds the values written at
        // load, because the test that edits it puts the bytes back.
        ConfigManager.sync(MobArson.MODID, Config.Type.INSTANCE);
    }

    @Test
    public void loadingSetsTheInstanceAndWritesDefaultSettings() throws Exception {
        assertTrue(MobArson.instance != null && MobArson.completedLoading);
        // sync writes a list as Category.Name= followed by the comma-joined ids, so the default
        // list appears as this single line.
        assertTrue(new String(Files.readAllBytes(settings())).contains("General.Always Burning Mobs=minecraft:blaze,minecraft:magma_cube\n"));
    }

    @Test
    public void savedListTakesEffectOnThisModsChangeEventOnly() throws Exception {
        EntityLivingBase zombie = mob(world, "minecraft:zombie", 0);
        byte[] saved = Files.readAllBytes(settings());
        Start.saveAlwaysBurningMobs(settings(), "minecraft:zombie");
        // A change event for another mod id must not reload the settings, so the zombie still does
        // not count as burning.
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent("othermod"));
        assertFalse(BurningHandler.isConsideredBurning(zombie));
        // Only this mod's id makes the new list take effect.
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(MobArson.MODID));
        assertTrue(BurningHandler.isConsideredBurning(zombie));
        // Puts the file back and posts the event again, so the default list is read back before
        // later tests.
        Files.write(settings(), saved);
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(MobArson.MODID));
    }

    @Test
    public void listedMobsAndMobsOnFireCountAsBurning() {
        EntityLivingBase zombie = mob(world, "minecraft:zombie", 0);
        // magma_cube is in the default list written at load.
        assertTrue(BurningHandler.isConsideredBurning(mob(world, "minecraft:magma_cube", 0)));
        assertFalse(BurningHandler.isConsideredBurning(zombie));
        // A player has no registry id
        assertFalse(BurningHandler.isConsideredBurning(mob(world, null, 0)));
        // Gives the zombie max(0, 1 * 20) = 20 fire ticks, so it is on fire and counts as burning
        // though it is not listed.
        zombie.func_70015_d(1);
        assertTrue(BurningHandler.isConsideredBurning(zombie));
    }

    @Test
    public void meleeSetsTargetOnFireForFireDuration() {
        // With a chance of 100 the blaze's attack lights the target. The expected 100 ticks is 5
        // seconds at the 20 ticks per second the entity code uses.
        ForgeConfigHandler.meleeAttack.fireChance = 100;
        assertEquals(5 * 20, fireTicksAfterAttackBy("minecraft:blaze"));
    }

    @Test
    public void meleeNeedsABurningAttackerAChanceAndTheSetting() {
        ForgeConfigHandler.meleeAttack.fireChance = 100;
        // A zombie attacker is neither listed nor on fire.
        assertEquals(0, fireTicksAfterAttackBy("minecraft:zombie"));
        // null gives a damage source with no entity behind it.
        assertEquals(0, fireTicksAfterAttackBy(null));
        ForgeConfigHandler.meleeAttack.enabled = false;
        assertEquals(0, fireTicksAfterAttackBy("minecraft:blaze"));
        ForgeConfigHandler.meleeAttack.enabled = true;
        ForgeConfigHandler.meleeAttack.fireChance = 0;
        // Chance 0, with the setting back on, isolates the chance check.
        assertEquals(0, fireTicksAfterAttackBy("minecraft:blaze"));
    }

    @Test
    public void collisionSetsOverlappingMobOnFire() {
        // Collision's chance is a float, and 1f is the sure case, where melee and passive fire use
        // 100.
        ForgeConfigHandler.collision.mobOnFireChance = 1f;
        assertTrue(collide(false));
    }

    @Test
    public void collisionSkipsBurningAndFarMobsAndNeedsAServerWorldAChanceAndTheSetting() {
        ForgeConfigHandler.collision.mobOnFireChance = 1f;
        mob(world, "minecraft:blaze", 0);
        // Width 0.6 puts the blaze at x -0.3 to 0.3 and this zombie at 0.2 to 0.8, so their boxes
        // overlap. The far zombie spans 1.7 to 2.3 and does not overlap.
        EntityLivingBase burning = mob(world, "minecraft:zombie", 0.5);
        burning.fire = 10;
        EntityLivingBase far = mob(world, "minecraft:zombie", 2);
        world.tick();
        // The tick removes one fire tick, taking 10 to 9. Relighting through the seconds-based
        // setter would have raised it to at least 20.
        assertEquals(9, burning.fire);
        assertFalse(far.func_70027_ad());
        ForgeConfigHandler.collision.mobOnFireChance = 0f;
        assertFalse(collide(false));
        ForgeConfigHandler.collision.mobOnFireChance = 1f;
        // A client world with the same overlap stays unlit.
        assertFalse(collide(true));
        ForgeConfigHandler.collision.enabled = false;
        assertFalse(collide(false));
    }

    @Test
    public void passiveFireIsPlacedOnTheIntervalsTickWithinTheRadius() {
        ForgeConfigHandler.passiveFire.fireChance = 100;
        mob(world, "minecraft:blaze", 0);
        // Each tick adds one to the blaze's tick counter, so after 20 ticks it reads 20. With 19
        // nothing is placed (next test), so the first placement lands on that tick.
        BlockPos fire = fires(tick(world, 20)).get(0);
        assertEquals(1, fires(world).size());
        // Fire sits at y 1, on top of the stone floor, within 3 blocks of the blaze at x 0, z 0 on
        // both axes.
        assertTrue(fire.func_177956_o() == 1 && Math.abs(fire.func_177958_n()) <= 3 && Math.abs(fire.func_177952_p()) <= 3);
    }

    @Test
    public void passiveFireNeedsTheTickASolidBlockBelowAServerWorldAndTheSetting() {
        ForgeConfigHandler.passiveFire.fireChance = 100;
        // One tick short of the interval.
        assertEquals(0, spread(floor(false), 19));
        // A world with no floor has no solid block under any spot.
        assertEquals(0, spread(new World(false), 20));
        // A client world.
        assertEquals(0, spread(floor(true), 20));
        ForgeConfigHandler.passiveFire.enabled = false;
        assertEquals(0, spread(floor(false), 20));
    }

    @Test
    public void burningMobsArrowIsOnFire() {
        // shoot spawns the arrow, which posts the join event before the arrow is added, so the
        // handler can light it there.
        assertTrue(shoot(mob(world, "minecraft:blaze", 0)).func_70027_ad());
    }

    @Test
    public void arrowStaysUnlitFromAMobNotBurningOnAClientOrWhenOff() {
        assertFalse(shoot(mob(world, "minecraft:zombie", 0)).func_70027_ad());
        // A blaze in a client world.
        assertFalse(shoot(mob(floor(true), "minecraft:blaze", 0)).func_70027_ad());
        ForgeConfigHandler.projectiles.burningMobsShootFlameArrows = false;
        assertFalse(shoot(mob(world, "minecraft:blaze", 0)).func_70027_ad());
    }

    @Test
    public void burningArrowPlacesFireInFrontOfTheHitFace() {
        // A lit arrow hitting the top face of (0, 0, 0) leaves fire at (0, 1, 0), one step in the
        // face's direction.
        assertEquals(Blocks.field_150480_ab, hit(world, true, RayTraceResult.Type.BLOCK));
    }

    @Test
    public void impactPlacesNoFireForEntityHitsUnlitArrowsTakenSpotsClientsOrWhenOff() {
        // An entity hit leaves the spot as air.
        assertEquals(Blocks.AIR, hit(world, true, RayTraceResult.Type.ENTITY));
        assertEquals(Blocks.AIR, hit(world, false, RayTraceResult.Type.BLOCK));
        world.blocks.put(new BlockPos(0, 1, 0), Blocks.STONE);
        // A spot already taken keeps its stone.
        assertEquals(Blocks.STONE, hit(world, true, RayTraceResult.Type.BLOCK));
        assertEquals(Blocks.AIR, hit(floor(true), true, RayTraceResult.Type.BLOCK));
        ForgeConfigHandler.projectiles.flamingArrowsCreateFire = false;
        assertEquals(Blocks.AIR, hit(floor(false), true, RayTraceResult.Type.BLOCK));
    }

    private static Path settings() {
        // This matches the file sync writes, configDir plus modid + ".cfg", only while
        // MobArson.MODID is zenvevo.
        return new File(GAME_DIR.getRoot(), "config/zenvevo.cfg").toPath();
    }

    // A null id attacks with no entity
    private int fireTicksAfterAttackBy(String attackerId) {
        EntityLivingBase target = mob(world, "minecraft:zombie", 0);
        // The attacker stands at x 1 and a fresh zombie target at 0. Nothing ticks in between, so
        // the result is the target's fire ticks, 0 if it was not lit.
        attack(target, attackerId == null ? null : mob(world, attackerId, 1));
        return target.fire;
    }

    private static boolean collide(boolean client) {
        // A fresh world per call keeps mobs from earlier calls out of the overlap check.
        World world = floor(client);
        mob(world, "minecraft:blaze", 0);
        EntityLivingBase zombie = mob(world, "minecraft:zombie", 0.5);
        world.tick();
        return zombie.func_70027_ad();
    }

    private static int spread(World world, int ticks) {
        mob(world, "minecraft:blaze", 0);
        return fires(tick(world, ticks)).size();
    }

    // What stands above the origin after an arrow hits the origin's top face
    private static Block hit(World world, boolean lit, RayTraceResult.Type type) {
        // The arrow has no shooter and is never spawned, so no join event fires, and only the fire
        // count set below decides whether it is lit.
        EntityArrow arrow = new EntityArrow(world, null);
        arrow.fire = lit ? 100 : 0;
        hitTop(arrow, type, new BlockPos(0, 0, 0));
        return world.func_180495_p(new BlockPos(0, 1, 0));
    }
}
