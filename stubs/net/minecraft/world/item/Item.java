// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class Item implements net.minecraft.world.level.ItemLike {
  public static final java.util.Map<Block, Item> f_41373_ = new java.util.HashMap<>();
  final int maxDamage, maxStackSize;
  public Item(Properties properties) { maxDamage = properties.maxDamage; maxStackSize = properties.maxStackSize; }
  public ItemStack m_7968_() { return new ItemStack(this); }
  public Item m_5456_() { return this; }
  public static class Properties {
    private int maxDamage, maxStackSize = 64;
    /**
     * Ignores the tab; Minecraft records it on the item.
     */
    public Properties m_41491_(CreativeModeTab tab) { return this; }
    public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
    public Properties m_41487_(int size) { maxStackSize = size; return this; }
  }
}
