/*
 * Registers the "petcreeper" entity types through one deferred register, currently holding a
 * single friendly creeper entry whose type is built by FriendlyCreeper.create.
 */
package com.syletro.petcreeper.entity;

import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeper;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class EntityInit {

    private EntityInit() {
    }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES,
            "petcreeper");

    /**
     * RegistryObject is only a handle, and its EntityType exists once ENTITIES has been processed,
     * so reading it during class loading fails.
     */
    public static final RegistryObject<EntityType<FriendlyCreeper>> FRIENDLY_CREEPER =
            ENTITIES.register(FriendlyCreeper.ID, FriendlyCreeper::create);
}
