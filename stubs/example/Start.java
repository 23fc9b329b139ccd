// Example start: plays the loader's and the game's part to load the mod and show each effect once.
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import zenvevo.util.BurningHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;

/**
 * Drives the loaded mod through a scripted run. Most scenarios build a fresh 21 by 21 stone floor
 * and spawn mobs by registry id. Each then posts attack, arrow-impact or config events on the
 * shared event bus, or ticks the world, and prints what changed: fire ticks, fire blocks found by
 * fires, and BurningHandler's verdicts. The settings step rewrites the Always Burning Mobs line by
 * regex and posts the change event, and the file's original bytes are written back at the end.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        Mod mod = Loader.load(new File("target/classes"), new File("run")).getClass().getAnnotation(Mod.class);
        Path settings = new File("run/config/" + mod.modid() + ".cfg").toPath();
        System.out.println("Loaded " + mod.name() + " " + mod.version() + "; settings: " + settings);

        World world = floor(false);
        EntityLivingBase blaze = mob(world, "minecraft:blaze", 0);
        EntityLivingBase zombie = mob(world, "minecraft:zombie", 9);
        EntityLivingBase burningZombie = mob(world, "minecraft:zombie", -9);
        burningZombie.func_70015_d(30);
        System.out.println("Burning: " + burning(blaze, zombie, burningZombie));

        int lit = 0, ticks = 0;
        for (int i = 0; i < 10; i++) {
            zombie.fire = 0;
            attack(zombie, blaze);
            lit += zombie.func_70027_ad() ? 1 : 0;
            ticks = Math.max(ticks, zombie.fire);
        }
        System.out.println("Melee: " + lit + " of 10 blaze attacks set the zombie on fire, for " + ticks + " ticks");

        world = floor(false);
        mob(world, "minecraft:blaze", 0);
        mob(world, "minecraft:zombie", 0.5);
        System.out.println("Collision: zombie on fire after a second touching the blaze: " + tick(world, 20).entities.get(1).func_70027_ad());

        world = floor(false);
        mob(world, "minecraft:blaze", 0);
        System.out.println("Passive: fire placed around the blaze in 30 seconds at " + fires(tick(world, 600)));

        world = floor(false);
        EntityArrow arrow = shoot(mob(world, "minecraft:blaze", 0));
        hitTop(arrow, RayTraceResult.Type.BLOCK, new BlockPos(4, 0, 4));
        System.out.println("Arrows: the blaze's arrow on fire: " + arrow.func_70027_ad() + "; hitting (4, 0, 4) from above placed fire at " + fires(world));

        // As the settings screen does: save, then tell the mods. The user's file goes back after.
        byte[] saved = Files.readAllBytes(settings);
        saveAlwaysBurningMobs(settings, "minecraft:zombie");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(mod.modid()));
        System.out.println("Always Burning Mobs now minecraft:zombie: " + burning(mob(world, "minecraft:blaze", 0), mob(world, "minecraft:zombie", 0)));
        Files.write(settings, saved);
    }

    public static void saveAlwaysBurningMobs(Path settings, String mobs) throws Exception {
        String text = new String(Files.readAllBytes(settings));
        Files.write(settings, text.replaceAll("(?m)^General\\.Always Burning Mobs=.*$", "General.Always Burning Mobs=" + mobs).getBytes());
    }

    public static World floor(boolean client) {
        World world = new World(client);
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.blocks.put(new BlockPos(x, 0, z), Blocks.STONE);
            }
        }
        return world;
    }

    public static EntityLivingBase mob(World world, String id, double x) {
        EntityLivingBase mob = new EntityLivingBase(world, id);
        mob.x = x;
        mob.y = 1;
        world.spawn(mob);
        return mob;
    }

    public static void attack(EntityLivingBase target, Entity attacker) {
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(attacker)));
    }

    public static EntityArrow shoot(Entity shooter) {
        EntityArrow arrow = new EntityArrow(shooter.field_70170_p, shooter);
        shooter.field_70170_p.spawn(arrow);
        return arrow;
    }

    public static void hitTop(EntityArrow arrow, RayTraceResult.Type type, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, new RayTraceResult(type, pos, EnumFacing.UP)));
    }

    public static World tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
        return world;
    }

    public static List<BlockPos> fires(World world) {
        return world.blocks.keySet().stream().filter(pos -> world.blocks.get(pos) == Blocks.field_150480_ab).collect(Collectors.toList());
    }

    private static String burning(EntityLivingBase... mobs) {
        return Arrays.stream(mobs).map(mob -> EntityList.func_191301_a(mob) + (mob.func_70027_ad() ? " on fire" : "") + ": " + BurningHandler.isConsideredBurning(mob)).collect(Collectors.joining("; "));
    }
}
