package com.example.lightaura;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("lightaura")
public class LightAuraMod {
    // Mod ID and logger
    public static final String MOD_ID = "lightaura";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Tracking data structures
    private static final Map<BlockPos, Integer> lightBlocks = new ConcurrentHashMap<>();
    private static final Set<BlockPos> playerLightSources = new HashSet<>();
    private static final Map<BlockPos, ItemEntity> droppedItemLights = new ConcurrentHashMap<>();

    // Light-emitting items with their corresponding light levels
    private static final Map<Item, Integer> lightItems = new HashMap<>();

    // Sets up the light-emitting items and registers for events
    public LightAuraMod() {
        LOGGER.info("Initializing LightAura Dynamic Lighting Mod for Forge");
        setupLightItems();

        // Register event bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setupLightItems() {
        // Levels must lie in 0 to 15, the range of LightBlock.LEVEL.
        lightItems.put(Items.TORCH, 14);
        lightItems.put(Items.SOUL_TORCH, 10);
        lightItems.put(Items.LANTERN, 15);
        lightItems.put(Items.SOUL_LANTERN, 10);
        lightItems.put(Items.GLOWSTONE, 15);
        lightItems.put(Items.SEA_LANTERN, 15);
        lightItems.put(Items.JACK_O_LANTERN, 15);
        lightItems.put(Items.LAVA_BUCKET, 15);
        lightItems.put(Items.GLOW_BERRIES, 8);
        lightItems.put(Items.END_ROD, 14);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only run at the END of the tick
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        ClientLevel level = client.level;

        // Both are null while no world is loaded.
        if (player == null || level == null) return;

        // Frequency control
        if (level.getGameTime() % updateFrequency != 0) return;

        // Handle player light sources
        clearPlayerLightSources(level);

        // Check items in hands
        ItemStack mainHandItem = player.getMainHandItem();
        ItemStack offHandItem = player.getOffhandItem();

        int lightLevel = 0;

        // Check main hand
        if (lightItems.containsKey(mainHandItem.getItem())) {
            // The brighter hand wins: a torch (14) and a lantern (15) give 15.
            lightLevel = Math.max(lightLevel, lightItems.get(mainHandItem.getItem()));
        }

        // Check off hand
        if (lightItems.containsKey(offHandItem.getItem())) {
            lightLevel = Math.max(lightLevel, lightItems.get(offHandItem.getItem()));
        }

        // Calculate player light positions
        BlockPos playerPos = player.blockPosition();
        Vec3 eyePos = player.getEyePosition();
        // Math.floor is needed because an int cast truncates toward zero; an eye x of -0.5 must
        // map to block -1, not 0.
        BlockPos playerHeadPos = new BlockPos((int) Math.floor(eyePos.x), (int) Math.floor(eyePos.y), (int) Math.floor(eyePos.z));

        // Place light sources if a light-emitting item is held
        if (lightLevel > 0) {
            placeLightSourceForPlayer(level, playerPos, lightLevel);

            // If player head is in a different block, add light there too
            if (!playerHeadPos.equals(playerPos)) {
                placeLightSourceForPlayer(level, playerHeadPos, lightLevel);
            }
        }

        // Handle dropped items
        handleDroppedItemLighting(level, player);

        // Cleanup distant dropped item lights
        cleanupDistantDroppedItems(level, player);
    }

    private void handleDroppedItemLighting(Level world, Player player) {
        // Find potential ground items within a large radius
        for (Entity entity : world.getEntities(player, player.getBoundingBox().inflate(DROPPED_ITEM_LIGHT_RADIUS))) {
            if (entity instanceof ItemEntity itemEntity) {
                Item item = itemEntity.getItem().getItem();

                if (lightItems.containsKey(item)) {
                    BlockPos itemPos = itemEntity.blockPosition();
                    int lightLevel = lightItems.get(item);

                    // Place light source at the dropped item
                    placeLightSource(world, itemPos, lightLevel);

                    // Track the dropped item
                    droppedItemLights.put(itemPos, itemEntity);
                }
            }
        }
    }

    private void cleanupDistantDroppedItems(Level world, Player player) {
        BlockPos playerPos = player.blockPosition();

        // Remove light sources for distant dropped items
        Set<BlockPos> toRemove = new HashSet<>();
        // Positions are collected first and removed in a second pass.
        for (Map.Entry<BlockPos, ItemEntity> entry : droppedItemLights.entrySet()) {
            BlockPos pos = entry.getKey();
            ItemEntity itemEntity = entry.getValue();

            // Remove if item is no longer there or too far away
            if (!itemEntity.isAlive() || !pos.equals(itemEntity.blockPosition()) ||
                    !lightItems.containsKey(itemEntity.getItem().getItem()) ||
                    Math.sqrt(playerPos.distSqr(pos)) > DROPPED_ITEM_LIGHT_RADIUS) {

                toRemove.add(pos);
            }
        }

        // Remove identified light sources
        for (BlockPos pos : toRemove) {
            removeLightAtPosition(world, pos);
            droppedItemLights.remove(pos);
        }
    }

    private void clearPlayerLightSources(Level world) {
        for (BlockPos pos : playerLightSources) {
            removeLightAtPosition(world, pos);
        }
        playerLightSources.clear();
    }

    private void placeLightSourceForPlayer(Level world, BlockPos pos, int lightLevel) {
        placeLightSource(world, pos, lightLevel);
        // Recorded so the next update's clearPlayerLightSources removes it.
        playerLightSources.add(pos);
    }

    private void placeLightSource(Level world, BlockPos pos, int lightLevel) {
        try {
            // Only place light if the block is air or light block
            if (!world.getBlockState(pos).isAir() &&
                    !world.getBlockState(pos).is(Blocks.LIGHT)) {
                return;
            }

            // Skip if light is already registered with a brighter intensity
            if (lightBlocks.containsKey(pos) && lightBlocks.get(pos) >= lightLevel) {
                return;
            }

            // Set light source
            world.setBlock(pos,
                    Blocks.LIGHT.defaultBlockState()
                            .setValue(LightBlock.LEVEL, lightLevel),
                    2);

            lightBlocks.put(pos, lightLevel);
        } catch (Exception e) {
            // On failure the position is not recorded in lightBlocks.
            LOGGER.error("Error placing light source at " + pos, e);
        }
    }

    private void removeLightAtPosition(Level world, BlockPos pos) {
        if (lightBlocks.containsKey(pos)) {
            // Ensure it's actually a light block before removing
            if (world.getBlockState(pos).is(Blocks.LIGHT)) {
                world.setBlock(pos,
                        Blocks.AIR.defaultBlockState(),
                        3);
            }
            lightBlocks.remove(pos);
        }
    }

    // Configuration constants
    private static int updateFrequency = 1;
    private static final int PLAYER_LIGHT_RADIUS = 5;
    private static final int DROPPED_ITEM_LIGHT_RADIUS = 32;
}
