// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Level {
    public final boolean f_46443_;
    public boolean mobGriefing = true;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }
    public boolean m_5776_() { return f_46443_; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    /**
     * Only records the explosion, while Minecraft's Level also damages entities and blocks.
     */
    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }
}
