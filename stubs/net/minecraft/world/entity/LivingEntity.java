// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public boolean f_20890_, f_20899_;
    private float health = 20;
    public final List<MobEffectInstance> activeEffects = new ArrayList<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    /**
     * Subtracts the full amount with no armor or invulnerability time, unlike Minecraft, and every
     * call returns true.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        if (health <= 0) { f_20890_ = true; m_7472_(source, 0, true); }
        return true;
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public Random m_21187_() { return random; }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects; }
}
