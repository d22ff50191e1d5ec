// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntityType<T extends BlockEntity> {
  public static class Builder<T extends BlockEntity> {
    /**
     * Drops factory and blocks, which Minecraft's type keeps.
     */
    public static <T extends BlockEntity> Builder<T> m_155273_(java.util.function.BiFunction<BlockPos, BlockState, T> factory,
        net.minecraft.world.level.block.Block... blocks) { return new Builder<>(); }
    public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
  }
}
