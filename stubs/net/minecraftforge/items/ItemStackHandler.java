// Forge stand-in.
package net.minecraftforge.items;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public class ItemStackHandler implements IItemHandler {
  private final NonNullList<ItemStack> stacks;
  public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
  public int getSlots() { return stacks.size(); }
  public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
  protected void onContentsChanged(int slot) {}
  /**
   * Caps only by count; Forge also caps by max stack size.
   */
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack rest = stacks.get(slot).m_41777_(), taken = rest.m_41777_();
    taken.m_41764_(Math.min(amount, rest.m_41613_()));
    rest.m_41774_(taken.m_41613_());
    if (!simulate && !taken.m_41619_()) setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
    return taken.m_41619_() ? ItemStack.f_41583_ : taken;
  }
  /**
   * Forge instead saves a size and an item list.
   */
  public CompoundTag serializeNBT() {
    CompoundTag tag = new CompoundTag();
    for (int i = 0; i < stacks.size(); i++) tag.m_128365_("Slot" + i, stacks.get(i).m_41777_());
    return tag;
  }
  public void deserializeNBT(CompoundTag tag) { for (int i = 0; i < stacks.size(); i++) stacks.set(i, tag.get("Slot" + i) instanceof ItemStack stack ? stack.m_41777_() : ItemStack.f_41583_); }
}
