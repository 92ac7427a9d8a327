// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Only a name, while Minecraft's also carries duration and amplifier.
 */
public record MobEffectInstance(String effect) {
    public MobEffectInstance(MobEffectInstance other) { this(other.effect); }
}
