/*
 * Supplies the friendly creeper's attribute set when Forge collects entity attributes on the mod
 * bus.
 */
package com.syletro.petcreeper.event;

import com.syletro.petcreeper.entity.EntityInit;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeper;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "petcreeper", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEventHandler
{
    private ModEventHandler() {}

    @SubscribeEvent
    public static void registerAttributes(@NotNull final EntityAttributeCreationEvent event)
    {
        // createAttributes returns a builder, and the call on it yields the value stored under the
        // registered entity type.
        event.put(EntityInit.FRIENDLY_CREEPER.get(), FriendlyCreeper.createAttributes().m_22265_());
    }
}
