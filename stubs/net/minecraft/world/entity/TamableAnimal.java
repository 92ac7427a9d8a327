// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
    public boolean tame;
    private UUID owner;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public LivingEntity m_142480_() {
        return (LivingEntity) f_19853_.entities.stream().filter(e -> e instanceof Player && e.m_142081_().equals(owner)).findFirst().orElse(null);
    }
    public boolean m_21830_(LivingEntity entity) { return entity == m_142480_(); }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean m_21827_() { return orderedToSit; }
}
