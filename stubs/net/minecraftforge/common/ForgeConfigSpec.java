// Forge stand-in.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.*;
public class ForgeConfigSpec {
  public final List<ConfigValue<?>> values;
  private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
  public void load(java.nio.file.Path file) throws java.io.IOException {
    java.nio.file.Files.createDirectories(file.getParent());
    try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
      config.load();
      for (ConfigValue<?> value : values) value.load(config);
      config.save();
    }
  }
  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private String path = "", comment;
    /**
     * Keeps one level only: a second push replaces the first and pop clears all, where Forge's
     * builder nests paths.
     */
    public Builder push(String name) { path = name + "."; return this; }
    public Builder pop() { path = ""; return this; }
    public Builder comment(String comment) { this.comment = comment; return this; }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    public <T> ConfigValue<T> define(String name, T defaultValue) {
      ConfigValue<T> value = new ConfigValue<>(path + name, defaultValue, comment);
      values.add(value);
      comment = null;
      return value;
    }
  }
  public static class ConfigValue<T> {
    private final String path, comment;
    private final T defaultValue;
    private T value;
    private ConfigValue(String path, T defaultValue, String comment) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; }
    public T get() { return value; }
    public String toString() { return path + " = " + value; }
    private void load(CommentedFileConfig config) {
      Object read = config.get(path);
      if (read == null || read.getClass() != defaultValue.getClass()) config.set(path, read = defaultValue);
      config.setComment(path, comment);
      value = (T) read;
    }
  }
}
