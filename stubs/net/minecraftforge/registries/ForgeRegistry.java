// Forge stand-in.
package net.minecraftforge.registries;
import java.util.function.Function;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public class ForgeRegistry<V> {
  public final String name;
  public final Map<ResourceLocation, V> entries = new java.util.LinkedHashMap<>();
  private final Function<ResourceLocation, V> vanilla;
  ForgeRegistry(String name, Function<ResourceLocation, V> vanilla) { this.name = name; this.vanilla = vanilla; }
  public V getValue(ResourceLocation id) {
    // Lookup stores made-up vanilla entries; Forge's lookup never adds entries.
    V value = entries.computeIfAbsent(id, vanilla);
    return value != null ? value : vanilla.apply(new ResourceLocation("air"));
  }
  public ResourceLocation getKey(V value) {
    return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(new ResourceLocation("air"));
  }
}
