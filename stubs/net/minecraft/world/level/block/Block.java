// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, int lightLevel) {
    public BlockState defaultBlockState() {
        return new BlockState(this, lightLevel);
    }
}
