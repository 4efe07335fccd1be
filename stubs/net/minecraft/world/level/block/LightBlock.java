// Stand-in for Minecraft's light block.
package net.minecraft.world.level.block;

public class LightBlock {
    /**
     * A plain string here; Minecraft's LEVEL is an integer block property.
     */
    public static final String LEVEL = "level";
}
