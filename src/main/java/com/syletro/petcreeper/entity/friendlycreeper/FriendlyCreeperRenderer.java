/*
 * Client-only renderer that draws FriendlyCreeper with its own texture, a shadow radius of 0.5 and
 * the powered swirl layer added on top. m_6931_ turns the creeper's swelling into a value that
 * flashes on and off as the fuse grows.
 */
package com.syletro.petcreeper.entity.friendlycreeper;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class FriendlyCreeperRenderer extends MobRenderer<FriendlyCreeper, FriendlyCreeperModel<FriendlyCreeper>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("petcreeper",
            "textures/entity/friendly_creeper.png");

    public FriendlyCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new FriendlyCreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5F);
        this.m_115326_(new FriendlyCreeperPoweredLayer(this, context.m_174027_()));
    }

    @Override
    protected float m_6931_(@NotNull FriendlyCreeper creeper, float partialTicks) {
        float swelling = creeper.getSwelling(partialTicks);
        // Swelling is split into tenths, and even tenths give 0 while odd ones give the swelling
        // clamped to 0.5..1. For example, 0.05 gives 0, 0.15 gives 0.5 and 0.73 gives 0.73.
        return (int) (swelling * 10f) % 2 == 0 ? 0.0F : Mth.m_14036_(swelling, 0.5f, 1f);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull FriendlyCreeper entity) {
        return TEXTURE;
    }
}
