// Forge stand-in.
package net.minecraftforge.event;
import net.minecraft.world.item.CreativeModeTab;
public class CreativeModeTabEvent {
  public record BuildContents(CreativeModeTab getTab) {
    public void accept(java.util.function.Supplier<? extends net.minecraft.world.level.ItemLike> item) { getTab.contents.add(item.get().m_5456_()); }
  }
}
