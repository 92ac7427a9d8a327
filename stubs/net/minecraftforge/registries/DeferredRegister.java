// Forge stand-in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fmllegacy.RegistryObject;

public class DeferredRegister<T> {
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modid) { this.modid = modid; }
    /**
     * Ignores the registry argument.
     */
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        entries.add(() -> object.value = supplier.get());
        return object;
    }
    public void register(IEventBus bus) { bus.register(this); }
    /**
     * Fills every object on any Register event; Forge only handles its own registry.
     */
    @SubscribeEvent
    public void addEntries(RegistryEvent.Register event) { entries.forEach(Runnable::run); }
}
