// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob implements PowerableMob {
    /**
     * A plain field, while Minecraft keeps the charge in synched entity data.
     */
    private boolean powered;
    private int droppedSkulls;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public boolean m_7090_() { return powered; }
    public boolean m_32313_() { return powered && droppedSkulls < 1; }
    public void m_32314_() { droppedSkulls++; }
    public void m_8038_(ServerLevel level, LightningBolt lightningBolt) { super.m_8038_(level, lightningBolt); powered = true; }
}
