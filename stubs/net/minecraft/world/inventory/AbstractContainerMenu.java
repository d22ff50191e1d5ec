// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> f_38839_ = new NonNullList<>();
  public final MenuType<?> type;
  public ContainerData data;
  protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
  protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
  protected void m_38884_(ContainerData data) { this.data = data; }
  public void m_7511_(int index, int value) { data.m_8050_(index, value); }
  public abstract ItemStack m_7648_(Player player, int index);
  public abstract boolean m_6875_(Player player);
  protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
    int before = stack.m_41613_();
    for (int pass = 0; pass < 2; pass++) {
      for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
        Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
        ItemStack in = slot.m_7993_();
        int moved = Math.min(stack.m_41613_(), stack.m_41741_() - in.m_41613_());
        // Merges by item alone and never asks the slot, where Minecraft also requires matching
        // tags, a slot that accepts the item and the slot's own limit.
        if (moved > 0 && (in.m_41619_() ? pass == 1 : pass == 0 && in.m_41720_() == stack.m_41720_())) {
          ItemStack merged = stack.m_41777_();
          merged.m_41764_(in.m_41613_() + moved);
          slot.m_5852_(merged);
          stack.m_41774_(moved);
        }
      }
    }
    return stack.m_41613_() != before;
  }
}
