// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, int lightLevel) {
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    public boolean is(Block other) {
        return block == other;
    }

    /**
     * Any property sets the light level, unlike Minecraft's.
     */
    public BlockState setValue(String property, int value) {
        return new BlockState(block, value);
    }
}
