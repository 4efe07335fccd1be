// Stand-in for Minecraft's items.
package net.minecraft.world.item;

public class Items {
    /**
     * Bare Items, while most of Minecraft's are BlockItems.
     */
    public static final Item TORCH = new Item(), SOUL_TORCH = new Item(), LANTERN = new Item(),
            SOUL_LANTERN = new Item(), GLOWSTONE = new Item(), SEA_LANTERN = new Item(),
            JACK_O_LANTERN = new Item(), LAVA_BUCKET = new Item(), GLOW_BERRIES = new Item(), END_ROD = new Item();
}
