// Stand-in for Minecraft's client start.
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    private static final Minecraft client = Minecraft.getInstance();

    public static void main(String[] args) throws Exception {
        // args[0] names a mod class to construct, unlike Minecraft's Main, which reads launch
        // options and starts the game.
        Class<?> modClass = Class.forName(args[0]);
        System.out.println("Mod id: " + modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
        newLevel();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            play(in.nextLine());
            System.out.println("tick " + client.level.getGameTime() + ":");
            client.level.blocks.forEach((pos, state) -> {
                if (!state.isAir()) {
                    System.out.println("  " + state.block().name() + " " + state.lightLevel() + " at " + pos);
                }
            });
        }
    }

    public static void newLevel() {
        client.level = new ClientLevel();
        client.player = new LocalPlayer();
        client.player.setPos(0.5, 64, 0.5);
    }

    // Runs one command, then one client tick
    public static void play(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "hold" -> {
                    client.player.mainHand = stack(words[1]);
                    client.player.offhand = stack(words[2]);
                }
                case "at" -> place(client.player, words, 1);
                case "drop" -> client.level.entities.add(place(new ItemEntity(stack(words[1])), words, 2));
                case "pickup" -> client.level.entities.forEach(Entity::discard);
                case "block" -> client.level.setBlock(place(new Entity(), words, 1).blockPosition(), Blocks.STONE.defaultBlockState(), 3);
                default -> throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            System.out.println("Unknown command: " + line);
        }
        client.level.gameTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // The Items field of that name, else an item that gives no light
    private static ItemStack stack(String name) {
        try {
            return new ItemStack((Item) Items.class.getField(name.toUpperCase()).get(null));
        } catch (ReflectiveOperationException e) {
            return new ItemStack(new Item());
        }
    }

    private static Entity place(Entity entity, String[] words, int first) {
        entity.setPos(Double.parseDouble(words[first]), Double.parseDouble(words[first + 1]), Double.parseDouble(words[first + 2]));
        return entity;
    }
}
