// Stand-in for the game's World: blocks by position, entities, and the tick that raises events.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class World {
    public final boolean field_72995_K;
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public World(boolean client) {
        this.field_72995_K = client;
    }

    /**
     * The entity is added whatever the handlers do, while the game leaves it out when the join
     * event is cancelled.
     */
    public void spawn(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        entities.add(entity);
    }

    public void tick() {
        for (Entity entity : entities) {
            if (entity instanceof EntityLivingBase) {
                entity.field_70173_aa++;
                entity.fire = Math.max(0, entity.fire - 1);
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityLivingBase) entity));
            }
        }
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        return entities.stream().filter(e -> e != except && e.func_174813_aQ().intersects(box)).collect(Collectors.toList());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos) == Blocks.AIR;
    }

    public Block func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    public void func_175656_a(BlockPos pos, Block state) {
        blocks.put(pos, state);
    }

    /**
     * flags is ignored here, while in the game it controls neighbour updates and sending the
     * change to clients.
     */
    public void func_180501_a(BlockPos pos, Block state, int flags) {
        blocks.put(pos, state);
    }
}
