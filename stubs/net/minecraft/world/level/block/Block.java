// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
  public Block(Properties properties) { super(properties); }
  public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }
  /**
   * Builds a fresh state per call; Minecraft returns one cached default state.
   */
  public BlockState m_49966_() { return new BlockState(this); }
  public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
  public void m_6810_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, BlockState newState, boolean isMoving) {
    if (state.m_60734_() != newState.m_60734_()) level.m_46747_(pos);
  }
}
