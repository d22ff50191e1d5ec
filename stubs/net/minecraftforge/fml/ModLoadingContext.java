// Forge stand-in.
package net.minecraftforge.fml;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  public String modId;
  public final java.util.Map<String, ForgeConfigSpec> configs = new java.util.LinkedHashMap<>();
  public static ModLoadingContext get() { return INSTANCE; }
  /**
   * An unset modId gives null-common.toml; Forge takes the loading mod's id.
   */
  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { registerConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"); }
  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { configs.put(fileName, spec); }
}
