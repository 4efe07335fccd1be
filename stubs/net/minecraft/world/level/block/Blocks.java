// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", 0), STONE = new Block("stone", 0), LIGHT = new Block("light", 15);
}
