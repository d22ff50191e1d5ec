// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.inventory.AbstractContainerMenu;
import static com.mojang.blaze3d.systems.RenderSystem.DRAWN;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
  protected final T f_97732_;
  protected int f_97726_ = 176, f_97727_ = 166, f_96543_, f_96544_;
  public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { f_97732_ = menu; }
  public T m_6262_() { return f_97732_; }
  public void m_6575_(int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }
  protected void m_7856_() {}
  protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);
  /**
   * Only calls m_7286_, where Minecraft's screen also draws slots, labels and the carried item.
   */
  public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { m_7286_(poseStack, partialTick, mouseX, mouseY); }
  public void m_7333_(PoseStack poseStack) { DRAWN.add("background"); }
  protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) { DRAWN.add("tooltip"); }
  public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) { DRAWN.add("blit at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height); }
}
