// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Entity {
    public Level f_19853_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final Random random = new Random();
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float xRot, yRot;
    public RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) { f_19853_ = level; m_8097_(); }
    protected void m_8097_() {}
    public void m_8119_() {}
    public boolean m_6084_() { return removalReason == null; }
    /**
     * Does nothing here, whereas Minecraft's base version sets the entity on fire and hurts it.
     */
    public void m_8038_(ServerLevel level, LightningBolt lightningBolt) {}
    public UUID m_142081_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public double m_20208_(double scale) { return x + (2 * random.nextDouble() - 1) * scale; }
    public double m_20187_() { return y + random.nextDouble(); }
    public double m_20262_(double scale) { return z + (2 * random.nextDouble() - 1) * scale; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    public void m_146850_(GameEvent event) {}
    /**
     * Appends to the level's drops list instead of spawning an item entity as Minecraft does.
     */
    public void m_19998_(Item item) { f_19853_.drops.add(new ItemStack(item, 1)); }
    public void m_142687_(RemovalReason reason) { removalReason = reason; f_19853_.entities.remove(this); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public enum RemovalReason { DISCARDED }
}
