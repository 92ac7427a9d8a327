/*
 * Boots the mod as the Forge loader would, then scripts one session on a server level and prints
 * the outcomes. load() constructs the mod class, registers each handler class on the mod bus or on
 * FORGE_BUS as its EventBusSubscriber annotation says, then posts the registry and attribute
 * events on the mod bus; the tests call it too. main() needs load() first, then tames a creeper
 * with TNT, feeds it, seats it, hits it and ticks it until it explodes.
 */
package com.syletro.petcreeper.example;

import com.syletro.petcreeper.PetCreeper;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeper;
import com.syletro.petcreeper.event.ForgeEventHandler;
import com.syletro.petcreeper.event.ModEventHandler;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Loads the mod as Forge on a dedicated server would, then plays a player. */
public final class PetCreeperExample
{
    /**
     * Tests post interaction events here to reach the handler registered on this bus.
     */
    public static final IEventBus FORGE_BUS = new EventBus();
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();

    private PetCreeperExample() {}

    public static void load()
    {
        // Must come before the posts below, because constructing the mod class is what attaches
        // the entity register to the mod bus.
        new PetCreeper();
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (final Class<?> handler : List.of(ForgeEventHandler.class, ModEventHandler.class))
        {
            // A handler class without this annotation gives null here, and the next line then
            // throws NullPointerException.
            final Mod.EventBusSubscriber subscriber = handler.getAnnotation(Mod.EventBusSubscriber.class);
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(handler);
        }
        modBus.post(new RegistryEvent.Register());
        modBus.post(ATTRIBUTES);
    }

    public static void main(final String[] args)
    {
        load();
        final ServerLevel level = new ServerLevel();
        final Player player = new Player(level);
        final InteractionHand hand = InteractionHand.MAIN_HAND;
        // The tests expect taming to eat one TNT and four feeds to charge the pet, so six leaves
        // one at the end.
        final ItemStack tnt = new ItemStack(Items.f_41996_, 6);
        player.setItemInHand(hand, tnt);
        final Creeper creeper = new Creeper(null, level);
        level.m_7967_(creeper);
        FORGE_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, creeper));
        // Player's constructor put the player at index 0, and the tests expect taming to replace
        // the creeper, so the pet sits at index 1.
        final FriendlyCreeper pet = (FriendlyCreeper) level.entities.get(1);
        System.out.println("tamed: owned by the player " + pet.m_21830_(player) + ", TNT left " + tnt.count);
        for (int i = 0; i < 4; i++)
        {
            pet.m_6071_(player, hand);
        }
        System.out.println("fed: powered " + pet.m_7090_() + ", TNT left " + tnt.count);
        player.setItemInHand(hand, ItemStack.EMPTY);
        pet.m_6071_(player, hand);
        System.out.println("ordered to sit: sitting " + pet.m_21827_());
        // The tests expect the explosion on the thirtieth tick after this hit; fewer ticks leave
        // the list empty, and get(0) then throws.
        pet.m_6469_(new DamageSource(player, false), 1.0F);
        for (int tick = 0; tick < 30; tick++)
        {
            pet.m_8119_();
        }
        final Explosion explosion = level.explosions.get(0);
        System.out.println("hit: exploded with radius " + explosion.radius() + ", blocks " + explosion.blockInteraction());
    }
}
