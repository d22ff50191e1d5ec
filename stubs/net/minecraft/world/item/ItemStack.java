// Minecraft stand-in.
package net.minecraft.world.item;
public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
  private final Item item;
  private int count, damage;
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41764_(int count) { this.count = count; }
  public void m_41774_(int amount) { count -= amount; }
  public int m_41773_() { return damage; }
  public void m_41721_(int damage) { this.damage = damage; }
  public int m_41776_() { return item.maxDamage; }
  public int m_41741_() { return item.maxStackSize; }
  /**
   * Copies even an empty stack, unlike Minecraft, which returns the shared empty stack then.
   */
  public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
}
