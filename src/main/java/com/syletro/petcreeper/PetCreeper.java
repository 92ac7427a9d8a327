/*
 * Attaches EntityInit.ENTITIES to the mod event bus when Forge, or the example's load(),
 * constructs this mod class.
 */
package com.syletro.petcreeper;

import com.syletro.petcreeper.entity.EntityInit;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("petcreeper")
public final class PetCreeper
{
    public PetCreeper()
    {
        EntityInit.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
