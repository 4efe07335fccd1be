// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    public ItemStack mainHand = new ItemStack(new Item()), offhand = mainHand;

    {
        // Fixed here, while Minecraft's changes with pose.
        eyeHeight = 1.62;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }
}
