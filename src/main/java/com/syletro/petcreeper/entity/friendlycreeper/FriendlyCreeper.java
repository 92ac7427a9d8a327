/*
 * Defines a tamable creeper-like animal that swells and explodes once ignited, becomes powered
 * after being fed one item four times, and can be toggled into a resting state by its owner. The
 * swell counter lives in plain fields, while swell direction, items eaten, and the powered and
 * ignited flags live in synchronized entity data defined in m_8097_. m_6469_ and m_7378_ set the
 * ignited flag, and m_8119_ turns it into a positive swell direction and counts swell up to
 * maxSwell. At maxSwell, explodeCreeper blows up, removes the entity and leaves a lingering cloud
 * of its effects. The renderer reads getSwelling to flash the model as the fuse grows.
 */
package com.syletro.petcreeper.entity.friendlycreeper;

import java.util.Collection;
import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FriendlyCreeper extends TamableAnimal implements PowerableMob {

    public static final String ID = "friendly_creeper";

    @NotNull
    public static EntityType<FriendlyCreeper> create() {
        // The hit box is 0.6 wide and 1.7 tall, and the string given to the last builder call is
        // "petcreeper:friendly_creeper", the same key EntityInit registers under.
        return EntityType.Builder.m_20704_(FriendlyCreeper::new, MobCategory.CREATURE).m_20699_(0.6f, 1.7f).m_20702_(10)
                .m_20712_(new ResourceLocation("petcreeper", FriendlyCreeper.ID).toString());
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob base attribute builder and sets Attributes.f_22279_ to 0.25.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * Direction of the fuse: 1 counts swell up, and the default of -1 lets it drain back to zero.
     */
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(FriendlyCreeper.class,
            EntityDataSerializers.f_135028_);
    /**
     * Items eaten so far, kept between 0 and 4, and reaching 4 sets DATA_IS_POWERED.
     */
    private static final EntityDataAccessor<Integer> DATA_TNT_EATEN = SynchedEntityData.m_135353_(FriendlyCreeper.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(FriendlyCreeper.class,
            EntityDataSerializers.f_135035_);
    /**
     * Nothing in this class ever clears the flag, so an ignited creeper keeps swelling until it
     * explodes.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(FriendlyCreeper.class,
            EntityDataSerializers.f_135035_);

    /**
     * Swell as it was before the latest m_8119_ update, passed with swell to getSwelling.
     */
    private int oldSwell;
    /**
     * The current fuse count, from 0 to maxSwell, is not saved, so a creeper reloaded mid-fuse
     * starts again from 0.
     */
    private int swell;
    /**
     * Fuse length, saved and loaded as "Fuse": at direction 1 the creeper explodes on the 30th
     * update of m_8119_.
     */
    private int maxSwell = 30;
    /**
     * Base explosion size, doubled when powered: 3 becomes 6.0.
     */
    private int explosionRadius = 3;
    /**
     * Counts drops caused by this creeper's kills; canDropMobsSkull allows one, and the count is
     * not saved, so it restarts on reload.
     */
    private int droppedSkulls;

    public FriendlyCreeper(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.m_7105_(true);
    }

    /**
     * Lower numbers win when goals compete for a flag, so StopMovingGoal at priority 1 blocks the
     * following, fleeing, tempting and wandering goals while the creeper is ignited or in the
     * state toggled by m_6071_.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FriendlyCreeper.StopMovingGoal());
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Moves at speed 1.5, starting when the owner is more than 10 away and stopping within 3.
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.5, 10f, 3f, false));
        // Flees ocelots and cats within 6 blocks, at speed 1 or 1.2 when close.
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6f, 1, 1.2));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6f, 1, 1.2));
        // Follows a player holding the same item that m_6071_ accepts as food.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2, Ingredient.m_43929_(Items.f_41996_), false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8f));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        // The fuse logic runs only while m_6084_ holds, and always before the superclass update.
        if (m_6084_()) {
            this.oldSwell = this.swell;
            // Ignition forces direction 1 on every update, overriding any value set through
            // setSwellDir.
            if (this.isIgnited()) this.setSwellDir(1);
            int swellDirection = this.getSwellDir();
            // The sound and game event fire only on the first step up from a resting fuse, not on
            // every update.
            if (swellDirection > 0 && this.swell == 0) {
                this.m_5496_(SoundEvents.f_11837_, 1f, 0.5f);
                this.m_146850_(GameEvent.f_157776_);
            }
            this.swell += swellDirection;
            // Direction -1 drains the fuse but never below zero.
            if (this.swell < 0) this.swell = 0;
            // Example: with maxSwell 30 and direction 1, swell rises 1, 2, … and explodeCreeper
            // runs on the update where it reaches 30.
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeCreeper();
            }
        }
        super.m_8119_();
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        if (source.m_7639_() instanceof Creeper creeper) {
            if (creeper.m_32313_()) {
                creeper.m_32314_();
                this.m_19998_(Items.f_42682_);
            }
        } else if (source.m_7639_() instanceof FriendlyCreeper friendlyCreeper) {
            if (friendlyCreeper.canDropMobsSkull()) {
                friendlyCreeper.increaseDroppedSkulls();
                this.m_19998_(Items.f_42682_);
            }
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float damage) {
        // Only damage that landed ignites the creeper, and only from a player or a source for
        // which m_19360_ holds.
        boolean hurt = super.m_6469_(source, damage);
        if (hurt && (source.m_7639_() instanceof Player || source.m_19360_())) this.ignite();
        return hurt;
    }

    @Override
    @NotNull
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // On the server each of the first four feedings consumes one item, and the fourth sets the
        // powered flag. When m_142480_ is null the feeding player is recorded through m_21816_.
        // Later feedings take nothing.
        if (itemStack.m_150930_(Items.f_41996_)) {
            if (!this.f_19853_.f_46443_ && this.f_19804_.m_135370_(DATA_TNT_EATEN) < 4) {
                this.f_19804_.m_135381_(DATA_TNT_EATEN, this.f_19804_.m_135370_(DATA_TNT_EATEN) + 1);
                itemStack.m_41774_(1);
                if (this.f_19804_.m_135370_(DATA_TNT_EATEN) == 4) {
                    this.f_19804_.m_135381_(DATA_IS_POWERED, true);
                }
                if (this.m_142480_() == null) {
                    this.m_21816_(player.m_142081_());
                }
            }
            // The result depends only on the side running this, so feeding past four still returns
            // it without consuming anything.
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult result = super.m_6071_(player, hand);
            // If the superclass did not handle the interaction and m_21830_ holds, the m_21827_
            // state is flipped, f_20899_ is reset, m_26573_ runs and m_6710_ gets null.
            if (!result.m_19077_() && this.m_21830_(player)) {
                this.m_21839_(!this.m_21827_());
                this.f_20899_ = false;
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                return InteractionResult.SUCCESS;
            }
            return result;
        }
    }

    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob mob) {
        return null;
    }

    @Override
    protected void m_8097_() {
        // Defaults are a draining fuse, no items eaten, not powered and not ignited.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
        this.f_19804_.m_135372_(DATA_TNT_EATEN, 0);
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
        this.f_19804_.m_135372_(DATA_IS_IGNITED, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        // "powered" is written only when true, since a missing boolean key loads as false;
        // TntEaten is clamped to 0..4.
        if (this.f_19804_.m_135370_(DATA_IS_POWERED)) tag.m_128379_("powered", true);
        tag.m_128376_("Fuse", (short) this.maxSwell);
        tag.m_128344_("ExplosionRadius", (byte) this.explosionRadius);
        tag.m_128379_("ignited", this.isIgnited());
        tag.m_128405_("TntEaten", Mth.m_14045_(this.f_19804_.m_135370_(DATA_TNT_EATEN), 0, 4));
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
        // Fuse and ExplosionRadius are read only when stored as a numeric tag (type 99); otherwise
        // the values 30 and 3 stay.
        if (tag.m_128425_("Fuse", 99)) this.maxSwell = tag.m_128448_("Fuse");
        if (tag.m_128425_("ExplosionRadius", 99)) this.explosionRadius = tag.m_128445_("ExplosionRadius");
        // Loading can turn ignition on but never off.
        if (tag.m_128471_("ignited")) this.ignite();
        // A stored count outside 0..4 is clamped, so 7 loads as 4; the powered flag is read on its
        // own and not recomputed from it.
        this.f_19804_.m_135381_(DATA_TNT_EATEN, Mth.m_14045_(tag.m_128451_("TntEaten"), 0, 4));
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11835_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return SoundEvents.f_11836_;
    }

    public boolean m_7090_() {
        return this.f_19804_.m_135370_(DATA_IS_POWERED);
    }

    public float getSwelling(float partialTicks) {
        // Divides by maxSwell - 2: with 30 the divisor is 28, so a swell of 28 gives 1.0 and 30
        // gives about 1.07.
        return Mth.m_14179_(partialTicks, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int direction) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, direction);
    }

    @Override
    public void m_8038_(@NotNull ServerLevel level, @NotNull LightningBolt lightningBolt) {
        super.m_8038_(level, lightningBolt);
        this.f_19804_.m_135381_(DATA_IS_POWERED, true);
    }

    private void explodeCreeper() {
        // Only the server explodes, and the mob-griefing event decides whether blocks are
        // destroyed.
        if (!this.f_19853_.f_46443_) {
            Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ?
                    Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            float factor = this.m_7090_() ? 2.0f : 1.0f;
            this.f_20890_ = true;
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius * factor, blockInteraction);
            this.m_146870_();
            this.spawnLingeringCloud();
        }
    }

    private void spawnLingeringCloud() {
        Collection<MobEffectInstance> effects = this.m_21220_();
        // Only a creeper carrying effects leaves a cloud, and each effect is copied rather than
        // shared with the dying creeper.
        if (!effects.isEmpty()) {
            AreaEffectCloud areaEffectCloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
            areaEffectCloud.m_19712_(2.5f);
            areaEffectCloud.m_19732_(-0.5f);
            areaEffectCloud.m_19740_(10);
            // Later settings read values set above, so this order must stay.
            areaEffectCloud.m_19734_(areaEffectCloud.m_19748_() / 2);
            areaEffectCloud.m_19738_(-areaEffectCloud.m_19743_() / areaEffectCloud.m_19748_());
            for (MobEffectInstance effect : effects)
                areaEffectCloud.m_19716_(new MobEffectInstance(effect));
            this.f_19853_.m_7967_(areaEffectCloud);
        }
    }

    public boolean isIgnited() {
        return this.f_19804_.m_135370_(DATA_IS_IGNITED);
    }

    public void ignite() {
        this.f_19804_.m_135381_(DATA_IS_IGNITED, true);
    }

    public boolean canDropMobsSkull() {
        // The first qualifying kill by a powered creeper passes, and later ones fail once
        // droppedSkulls is 1.
        return this.m_7090_() && this.droppedSkulls < 1;
    }

    public void increaseDroppedSkulls() {
        ++this.droppedSkulls;
    }

    /**
     * As an inner class it reads the creeper's ignited and toggled states, and holds MOVE for as
     * long as m_8036_ stays true.
     */
    public class StopMovingGoal extends Goal {

        public StopMovingGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            return FriendlyCreeper.this.isIgnited() || FriendlyCreeper.this.m_21827_();
        }
    }
}
