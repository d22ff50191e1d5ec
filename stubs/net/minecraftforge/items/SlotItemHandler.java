// Forge stand-in.
package net.minecraftforge.items;
import net.minecraft.world.item.ItemStack;
public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
  private final IItemHandler handler;
  private final int slot;
  public SlotItemHandler(IItemHandler handler, int slot, int x, int y) { super(null, slot, x, y); this.handler = handler; this.slot = slot; }
  public ItemStack m_7993_() { return handler.getStackInSlot(slot); }
  /**
   * Skips the change hook Forge's slot also calls.
   */
  public void m_5852_(ItemStack stack) { handler.setStackInSlot(slot, stack); }
}
