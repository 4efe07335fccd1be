// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public long gameTime;

    public long getGameTime() {
        return gameTime;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here, while Minecraft uses them for neighbor updates and client
        // sync.
        blocks.put(pos, state);
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && e.isAlive() && box.intersects(e.getBoundingBox())).toList();
    }
}
