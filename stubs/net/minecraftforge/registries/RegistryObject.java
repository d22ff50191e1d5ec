// Forge stand-in.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
import java.util.function.Supplier;
public class RegistryObject<T> implements Supplier<T> {
  final ResourceLocation id;
  private final Supplier<? extends T> supplier;
  private T value;
  RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
  /**
   * Re-runs the supplier on each call; Forge reads the registry.
   */
  T create() { return value = supplier.get(); }
  public T get() { return java.util.Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
