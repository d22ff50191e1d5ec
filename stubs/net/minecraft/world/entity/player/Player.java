// Minecraft stand-in.
package net.minecraft.world.entity.player;
public class Player {
  public net.minecraft.world.level.Level f_19853_;
  public final Inventory f_36093_ = new Inventory(this);
  /**
   * Starts as null here, where Minecraft's player starts with its own inventory menu.
   */
  public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
}
