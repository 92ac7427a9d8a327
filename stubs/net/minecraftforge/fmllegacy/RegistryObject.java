// Forge stand-in.
package net.minecraftforge.fmllegacy;

import java.util.Objects;

public class RegistryObject<T> {
    private final String name;
    public T value;

    public RegistryObject(String name) { this.name = name; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
