/*
 * Checks with JUnit 5 how the mod tames, feeds, seats, ignites, explodes and saves its pet
 * creeper, reading results from the level's public entity, particle, explosion and drop lists. A
 * static @BeforeAll loads the mod once, while JUnit's default per-method instances give each test
 * a fresh server level and a player holding 64 TNT. The helpers build on each other: tame posts an
 * interaction event on FORGE_BUS, pet tames and then feeds, and explode hits the pet and ticks it
 * to its blast.
 */
package com.syletro.petcreeper;

import static org.junit.jupiter.api.Assertions.*;

import com.syletro.petcreeper.entity.EntityInit;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeper;
import com.syletro.petcreeper.example.PetCreeperExample;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PetCreeperTest
{
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private final ServerLevel level = new ServerLevel();
    private final Player player = holdingTnt(level);

    @BeforeAll
    static void load()
    {
        // Expects get() to throw before load, which shows the type is registered inside load.
        assertThrows(NullPointerException.class, EntityInit.FRIENDLY_CREEPER::get);
        PetCreeperExample.load();
    }

    private static Player holdingTnt(final Level level)
    {
        final Player player = new Player(level);
        player.setItemInHand(HAND, new ItemStack(Items.f_41996_, 64));
        return player;
    }

    private static Entity tame(final Player player)
    {
        final Level level = player.f_19853_;
        final Creeper creeper = new Creeper(null, level);
        // This position and yaw let the tests check that the pet inherits them: z of 3 and yaw of
        // 20.
        creeper.m_6034_(1, 2, 3);
        creeper.m_146922_(20F);
        level.m_7967_(creeper);
        PetCreeperExample.FORGE_BUS.post(new PlayerInteractEvent.EntityInteract(player, HAND, creeper));
        // The newest entity: the pet when taming succeeds, otherwise the untouched creeper itself.
        return level.entities.get(level.entities.size() - 1);
    }

    private FriendlyCreeper pet(final int tnt)
    {
        return feed((FriendlyCreeper) tame(player), tnt);
    }

    private FriendlyCreeper feed(final FriendlyCreeper pet, final int tnt)
    {
        for (int i = 0; i < tnt; i++)
        {
            pet.m_6071_(player, HAND);
        }
        return pet;
    }

    private static boolean heldStill(final FriendlyCreeper pet)
    {
        // True when any registered StopMovingGoal reports through m_8036_ that it can run.
        return pet.f_21345_.goals.stream().anyMatch(goal -> goal instanceof FriendlyCreeper.StopMovingGoal && goal.m_8036_());
    }

    private Explosion explode(final FriendlyCreeper pet)
    {
        pet.m_6469_(new DamageSource(player, false), 1.0F);
        // Ticks 1 to 29 must leave no explosion and tick 30 must add one, which pins the delay
        // exactly.
        for (int tick = 1; tick < 30; tick++)
        {
            pet.m_8119_();
        }
        assertTrue(level.explosions.isEmpty());
        pet.m_8119_();
        return level.explosions.get(0);
    }

    @Test
    void loadingRegistersTheEntityTypeWithItsAttributes()
    {
        final EntityType<FriendlyCreeper> type = EntityInit.FRIENDLY_CREEPER.get();
        // Record equality compares every component, so the factory is taken from the type itself
        // and every other value must match exactly.
        assertEquals(new EntityType<>(type.factory(), MobCategory.CREATURE, 0.6F, 1.7F, 10, "petcreeper:friendly_creeper"), type);
        assertEquals(0.25, PetCreeperExample.ATTRIBUTES.attributes.get(type).values().get(Attributes.f_22279_));
    }

    @Test
    void tntTamesAWildCreeperOnTheServerOnly()
    {
        final FriendlyCreeper pet = (FriendlyCreeper) tame(player);
        // Two entities: the player and the pet, with the creeper removed.
        assertEquals(2, level.entities.size());
        assertEquals(63, player.m_21120_(HAND).count);
        assertEquals(3, pet.m_20189_());
        assertEquals(20F, pet.m_146908_());
        assertTrue(pet.m_21830_(player));

        // On a client-side level nothing is tamed or eaten, and seven particles are expected.
        final Player onClient = holdingTnt(new Level(true));
        assertInstanceOf(Creeper.class, tame(onClient));
        assertEquals(7, onClient.f_19853_.particles.size());
        assertEquals(64, onClient.m_21120_(HAND).count);

        player.setItemInHand(HAND, ItemStack.EMPTY);
        assertInstanceOf(Creeper.class, tame(player));
    }

    @Test
    void fourTntChargeItAndAFifthIsNotEaten()
    {
        // From 64 TNT, pet(3) eats 1+3 and pet(5) eats 1+4 because the fifth is refused: 64-4-5 =
        // 55.
        assertFalse(pet(3).m_7090_());
        assertTrue(pet(5).m_7090_());
        assertEquals(55, player.m_21120_(HAND).count);
    }

    @Test
    void feedingAnUnownedOneOwnsItAndTheClientEatsNothing()
    {
        final FriendlyCreeper pet = new FriendlyCreeper(EntityInit.FRIENDLY_CREEPER.get(), level);
        // A pet built directly and never tamed becomes the feeder's on the server, which answers
        // CONSUME; a client answers SUCCESS and eats nothing.
        assertEquals(InteractionResult.CONSUME, pet.m_6071_(player, HAND));
        assertTrue(pet.m_21830_(player));

        final Player onClient = holdingTnt(new Level(true));
        assertEquals(InteractionResult.SUCCESS, new FriendlyCreeper(EntityInit.FRIENDLY_CREEPER.get(), onClient.f_19853_).m_6071_(onClient, HAND));
        assertEquals(64, onClient.m_21120_(HAND).count);
    }

    @Test
    void onlyTheOwnerTogglesSittingWhichHoldsIt()
    {
        final FriendlyCreeper pet = pet(0);
        assertEquals(InteractionResult.PASS, pet.m_6071_(new Player(level), HAND));
        player.setItemInHand(HAND, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, pet.m_6071_(player, HAND));
        assertTrue(pet.m_21827_() && heldStill(pet));
        pet.m_6071_(player, HAND);
        assertFalse(pet.m_21827_() || heldStill(pet));
        assertTrue(new FriendlyCreeper(EntityInit.FRIENDLY_CREEPER.get(), new Level(true)).f_21345_.goals.isEmpty());
    }

    @Test
    void hitByAPlayerItExplodesAfterThirtyTicksLeavingItsEffects()
    {
        final FriendlyCreeper pet = pet(0);
        pet.activeEffects.add(new MobEffectInstance("poison"));
        // Uncharged: radius 3 at the position copied from the creeper, with DESTROY because mob
        // griefing is on by default.
        assertEquals(new Explosion(pet, 1, 2, 3, 3F, Explosion.BlockInteraction.DESTROY), explode(pet));
        assertFalse(level.entities.contains(pet));
        // The player stays at index 0, so the cloud the pet leaves is at index 1 and carries its
        // poison.
        assertEquals("poison", ((AreaEffectCloud) level.entities.get(1)).effects.get(0).effect());
    }

    @Test
    void chargedWithoutMobGriefingItExplodesWiderBreakingNothing()
    {
        level.mobGriefing = false;
        final Explosion explosion = explode(pet(4));
        // Charging raises the radius from 3 to 6, and with griefing off no blocks are affected.
        assertEquals(6F, explosion.radius());
        assertEquals(Explosion.BlockInteraction.NONE, explosion.blockInteraction());
    }

    @Test
    void onlyPlayersAndProjectilesIgniteIt()
    {
        final FriendlyCreeper pet = pet(0);
        // Damage from another pet, which is neither a player nor a projectile, must not ignite it.
        pet.m_6469_(new DamageSource(pet(0), false), 1.0F);
        assertFalse(pet.isIgnited());
        // A projectile with no entity still ignites it and holds it in place.
        pet.m_6469_(new DamageSource(null, true), 1.0F);
        assertTrue(pet.isIgnited() && heldStill(pet));
    }

    @Test
    void lightningChargesIt()
    {
        final FriendlyCreeper pet = pet(0);
        pet.m_8038_(level, null);
        assertTrue(pet.m_7090_());
    }

    @Test
    void eachChargedCreeperCausesOneSkull()
    {
        final Creeper wild = new Creeper(null, level);
        wild.m_8038_(level, null);
        final FriendlyCreeper charged = pet(4);
        // Five kills: two by the charged pet, two by the lightning-charged wild creeper and one by
        // an uncharged pet; each fresh victim dies to 20 damage.
        for (final Entity killer : new Entity[] {charged, charged, wild, wild, pet(0)})
        {
            pet(0).m_6469_(new DamageSource(killer, false), 20.0F);
        }
        // Only two drops, one for each charged killer, because each charged creeper causes at most
        // one.
        assertEquals(2, level.drops.size());
        assertSame(Items.f_42682_, level.drops.get(0).item);
    }

    @Test
    void savingKeepsItsStateAndClampsTntEaten()
    {
        final CompoundTag tag = new CompoundTag();
        pet(4).m_7380_(tag);
        final FriendlyCreeper loaded = pet(0);
        loaded.m_7378_(tag);
        assertTrue(loaded.m_7090_());

        // Clearing powered means only feeding can charge it again.
        tag.m_128379_("powered", false);
        tag.m_128379_("ignited", true);
        tag.m_128405_("TntEaten", -3);
        // If TntEaten stayed at -3, four feeds would reach only 1, so the expected charge shows
        // that negatives are raised to at least 0.
        loaded.m_7378_(tag);
        assertTrue(loaded.isIgnited());
        assertTrue(feed(loaded, 4).m_7090_());
    }
}
