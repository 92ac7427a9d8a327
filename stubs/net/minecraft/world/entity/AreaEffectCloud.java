// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public float radius;
    public int duration = 600;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public AreaEffectCloud(Level level, double x, double y, double z) { super(null, level); m_6034_(x, y, z); }
    public void m_19712_(float radius) { this.radius = radius; }
    public float m_19743_() { return radius; }
    /**
     * Ignores its value, like the wait and per-tick setters, whereas Minecraft's cloud stores
     * them.
     */
    public void m_19732_(float radiusOnUse) {}
    public void m_19740_(int waitTime) {}
    public void m_19734_(int duration) { this.duration = duration; }
    public int m_19748_() { return duration; }
    public void m_19738_(float radiusPerTick) {}
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
}
