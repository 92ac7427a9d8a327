/*
 * Registers client-only rendering for the friendly creeper on the mod bus: two model layer
 * definitions and the entity renderer. Both layers come from the same createBodyLayer builder and
 * differ only in the CubeDeformation passed to it.
 */
package com.syletro.petcreeper.event;

import com.syletro.petcreeper.entity.EntityInit;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeperModel;
import com.syletro.petcreeper.entity.friendlycreeper.FriendlyCreeperRenderer;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "petcreeper", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClientEventHandler
{
    private ModClientEventHandler() {}

    @SubscribeEvent
    public static void registerLayers(@NotNull final EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(FriendlyCreeperModel.BODY_LAYER, () -> FriendlyCreeperModel.createBodyLayer(CubeDeformation.f_171458_));
        // The armor layer inflates every cube by 2.0, so it is built larger than the body layer,
        // which uses the constant deformation.
        event.registerLayerDefinition(FriendlyCreeperModel.ARMOR_LAYER, () -> FriendlyCreeperModel.createBodyLayer(new CubeDeformation(2.0F)));
    }

    @SubscribeEvent
    public static void registerRenderers(@NotNull final EntityRenderersEvent.RegisterRenderers event)
    {
        // Forge calls the FriendlyCreeperRenderer constructor with its own context; the entity
        // type must already be registered, since get() runs here.
        event.registerEntityRenderer(EntityInit.FRIENDLY_CREEPER.get(), FriendlyCreeperRenderer::new);
    }
}
