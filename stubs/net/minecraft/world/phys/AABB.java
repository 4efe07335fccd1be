// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double d) {
        return new AABB(new Vec3(min.x - d, min.y - d, min.z - d), new Vec3(max.x + d, max.y + d, max.z + d));
    }

    public boolean intersects(AABB o) {
        // Touching boxes count, while Minecraft's test is strict.
        return min.x <= o.max.x && max.x >= o.min.x && min.y <= o.max.y && max.y >= o.min.y && min.z <= o.max.z && max.z >= o.min.z;
    }
}
