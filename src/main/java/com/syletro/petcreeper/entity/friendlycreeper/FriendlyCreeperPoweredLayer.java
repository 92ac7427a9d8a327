/*
 * Client-only render layer that draws a scrolling energy overlay on powered friendly creepers. It
 * uses the vanilla creeper armor texture on a second FriendlyCreeperModel built from
 * ModelLayers.f_171129_. EnergySwirlLayer asks it for the scroll offset, texture and model, and
 * draws only when the entity's m_7090_ reports powered.
 */
package com.syletro.petcreeper.entity.friendlycreeper;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class FriendlyCreeperPoweredLayer extends EnergySwirlLayer<FriendlyCreeper, FriendlyCreeperModel<FriendlyCreeper>> {

    private static final ResourceLocation POWER_LOCATION = new ResourceLocation("minecraft",
            "textures/entity/creeper/creeper_armor.png");
    private final FriendlyCreeperModel<FriendlyCreeper> model;

    public FriendlyCreeperPoweredLayer(@NotNull RenderLayerParent<FriendlyCreeper, FriendlyCreeperModel<FriendlyCreeper>> parent,
                                       @NotNull EntityModelSet entityModelSet) {
        super(parent);
        this.model = new FriendlyCreeperModel<>(entityModelSet.m_171103_(ModelLayers.f_171129_));
    }

    protected float m_7631_(float partialTicks) {
        // The offset grows with the time passed in: 100 units move the texture by 1.0.
        return partialTicks * 0.01F;
    }

    @NotNull
    protected ResourceLocation m_7029_() {
        return POWER_LOCATION;
    }

    @NotNull
    protected EntityModel<FriendlyCreeper> m_7193_() {
        return this.model;
    }
}
