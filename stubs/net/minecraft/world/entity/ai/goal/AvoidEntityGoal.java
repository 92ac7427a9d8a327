// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class AvoidEntityGoal<T> extends Goal {
    public AvoidEntityGoal(Mob mob, Class<T> avoidedClass, float maxDistance, double walkSpeed, double sprintSpeed) {}
}
