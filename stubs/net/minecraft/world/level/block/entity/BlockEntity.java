// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;
public class BlockEntity {
  private final BlockEntityType<?> type;
  protected Level f_58857_;
  protected final BlockPos f_58858_;
  /**
   * State is dropped; Minecraft stores it.
   */
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; }
  public BlockEntityType<?> m_58903_() { return type; }
  public BlockPos m_58899_() { return f_58858_; }
  public void m_142339_(Level level) { f_58857_ = level; }
  /**
   * Does nothing here; Minecraft marks the chunk dirty so changes get saved.
   */
  public void m_6596_() {}
  public static void m_155232_(Level level, BlockPos pos, BlockState state) {}
  protected void m_183515_(CompoundTag tag) {}
  public void m_142466_(CompoundTag tag) {}
  public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
  public <T> LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) { return LazyOptional.empty(); }
  public void onLoad() {}
  public void invalidateCaps() {}
}
