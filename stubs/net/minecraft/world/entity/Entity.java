// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected double eyeHeight;
    private Vec3 position;
    private boolean removed;

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.y), (int) Math.floor(position.z));
    }

    public Vec3 getEyePosition() {
        return new Vec3(position.x, position.y + eyeHeight, position.z);
    }

    public AABB getBoundingBox() {
        // A point box, unlike Minecraft's, which is sized by the entity's width and height.
        return new AABB(position, position);
    }

    public boolean isAlive() {
        return !removed;
    }

    public void discard() {
        removed = true;
    }
}
