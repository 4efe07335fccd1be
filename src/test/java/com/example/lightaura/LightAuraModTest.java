/*
 * Checks that held light items light the player's feet and head blocks, and dropped ones light
 * their own block until picked up. The mod is constructed once in the static block, and each
 * Main.play runs a command plus START and END client ticks before light is read.
 */
package com.example.lightaura;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.Test;

public class LightAuraModTest {
    static {
        new LightAuraMod();
    }

    @Test
    public void heldLightLightsFeetAndHeadWhereThePlayerIs() {
        Main.newLevel();
        Main.play("hold soul_torch torch");
        // 14 is the brighter of the soul torch, which gives 10 alone, and the torch.
        assertEquals(14, light(0, 64, 0));
        assertEquals(14, light(0, 65, 0));

        Main.play("block 5 64 0");
        Minecraft.getInstance().player.setPos(5.5, 64, 0.5);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // A lone START tick is expected not to move the light yet.
        assertEquals(0, light(5, 65, 0));
        Main.play("at 5.5 64 0.5");
        // The old spots are cleared, and the stone at the new feet stays, so only the head is lit.
        assertEquals(0, light(0, 64, 0) + light(0, 65, 0) + light(5, 64, 0));
        assertEquals(14, light(5, 65, 0));

        Main.play("hold soul_torch stick");
        assertEquals(10, light(5, 65, 0));
        Main.play("hold stick stick");
        assertEquals(0, light(5, 65, 0));
    }

    @Test
    public void droppedLightLightsItsBlockUntilPickedUp() {
        Main.newLevel();
        Main.play("drop glowstone 3.5 64 2.5");
        Main.play("drop stick 1.5 64 1.5");
        // It is moved with no tick, so the next play's tick should carry its light up.
        Minecraft.getInstance().level.entities.get(0).setPos(3.5, 66, 2.5);
        Main.play("drop lantern 40.5 64 0.5");
        assertEquals(15, light(3, 66, 2));
        // The stick gives no light, and the lantern lies 40 blocks from the player.
        assertEquals(0, light(1, 64, 1) + light(40, 64, 0) + light(3, 64, 2));

        Main.play("pickup");
        assertEquals(0, light(3, 66, 2));
    }

    private int light(int x, int y, int z) {
        return Minecraft.getInstance().level.getBlockState(new BlockPos(x, y, z)).lightLevel();
    }
}
