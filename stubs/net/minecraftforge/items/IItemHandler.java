// Forge stand-in.
package net.minecraftforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandler {
  int getSlots();
  ItemStack getStackInSlot(int slot);
  /**
   * Forge puts this in IItemHandlerModifiable.
   */
  void setStackInSlot(int slot, ItemStack stack);
  ItemStack extractItem(int slot, int amount, boolean simulate);
}
