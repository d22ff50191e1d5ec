// Forge stand-in.
package net.minecraftforge.registries;
import java.util.function.Supplier;
public class DeferredRegister<T> {
  private final ForgeRegistry<T> registry;
  private final String namespace;
  private final java.util.List<RegistryObject<? extends T>> entries = new java.util.ArrayList<>();
  private DeferredRegister(ForgeRegistry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
  public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
  /**
   * Accepts duplicate names, the later entry overwriting the earlier; Forge throws on a duplicate.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new net.minecraft.resources.ResourceLocation(namespace, name), supplier);
    entries.add(object);
    return object;
  }
  public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
    bus.addListener((RegisterEvent event) -> { if (event.registry() == registry) entries.forEach(entry -> registry.entries.put(entry.id, entry.create())); });
  }
}
