// Minecraft stand-in.
package net.minecraft.nbt;
/**
 * Holds any Java object as a value, where Minecraft's compound holds only tags.
 */
public class CompoundTag extends java.util.HashMap<String, Object> {
  public void m_128365_(String key, Object tag) { put(key, tag); }
  public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
