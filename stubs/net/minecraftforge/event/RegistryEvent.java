// Forge stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent {
    public static class Register extends Event {}
}
