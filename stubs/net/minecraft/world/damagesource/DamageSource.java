// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity entity, boolean projectile) {
    public Entity m_7639_() { return entity; }
    public boolean m_19360_() { return projectile; }
}
