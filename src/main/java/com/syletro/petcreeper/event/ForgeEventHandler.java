/*
 * Listens on the Forge event bus for a player interacting with an entity. When the target is a
 * Creeper and the held stack matches one fixed item, it turns that creeper into a FriendlyCreeper.
 * The same handler runs on both sides. The client branch only emits seven particles around the
 * creeper. The server branch builds the new entity from values taken from the old creeper and the
 * player, adds it to the world, then discards the old creeper.
 */
package com.syletro.petcreeper.event;

import com.syletro.petcreeper.entity.EntityInit;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeper;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "petcreeper", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ForgeEventHandler
{
    /**
     * Holds only static handlers, so it is never instantiated.
     */
    private ForgeEventHandler() {}

    @SubscribeEvent
    public static void tameCreeper(@NotNull final PlayerInteractEvent.EntityInteract event)
    {
        final Player player = event.getPlayer();
        final InteractionHand hand = event.getHand();
        final ItemStack itemStack = player.m_21120_(hand);
        // The pattern match binds the target as creeper; for any other target or item the handler
        // does nothing.
        if (event.getTarget() instanceof final Creeper creeper && itemStack.m_150930_(Items.f_41996_))
        {
            final Level world = creeper.f_19853_;
            // The client only shows particles; the server replaces the creeper with a tamed one
            if (world.m_5776_())
            {
                // Seven particles per interaction, each at a freshly computed spot, with a
                // Gaussian velocity of standard deviation 0.02 on every axis.
                for (int i = 0; i < 7; i++)
                {
                    final Random random = creeper.m_21187_();
                    final double x = creeper.m_20208_(1.0D);
                    final double dx = random.nextGaussian() * 0.02D;
                    // The particle height is offset by 0.5 from the value the creeper returns.
                    final double y = creeper.m_20187_() + 0.5D;
                    final double dy = random.nextGaussian() * 0.02D;
                    final double z = creeper.m_20262_(1.0D);
                    final double dz = random.nextGaussian() * 0.02D;
                    world.m_7106_(ParticleTypes.f_123750_, x, y, z, dx, dy, dz);
                }
            }
            else
            {
                itemStack.m_41774_(1);
                // A FriendlyCreeper of the registered type is built in the same world, and the
                // following lines copy values onto it before it is added.
                final FriendlyCreeper newCreeper = new FriendlyCreeper(EntityInit.FRIENDLY_CREEPER.get(), world);
                newCreeper.m_6034_(creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_());
                newCreeper.m_146926_(creeper.m_146909_());
                newCreeper.m_146922_(creeper.m_146908_());
                newCreeper.m_5616_(creeper.m_6080_());
                newCreeper.m_21816_(player.m_142081_());
                world.m_7967_(newCreeper);
                // The original creeper is removed only after its replacement has been added, with
                // reason DISCARDED.
                creeper.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }
}
