// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level implements BlockGetter {
  public final List<ItemStack> spilled = new ArrayList<>();
  private final boolean clientSide;
  private final RecipeManager recipes;
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  public Level(boolean clientSide, RecipeManager recipes) { this.clientSide = clientSide; this.recipes = recipes; }
  public boolean m_5776_() { return clientSide; }
  public RecipeManager m_7465_() { return recipes; }
  public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
  public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * Flags are ignored, so no neighbour updates or client sync happen as in Minecraft.
   */
  public void m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    states.put(pos, state);
    old.m_60734_().m_6810_(old, this, pos, state, false);
    if (state.m_60734_() instanceof BaseEntityBlock block && m_7702_(pos) == null) m_151523_(block.m_142194_(pos, state));
  }
  public void m_151523_(BlockEntity entity) {
    m_46747_(entity.m_58899_());
    entity.m_142339_(this);
    blockEntities.put(entity.m_58899_(), entity);
    entity.onLoad();
  }
  public void m_46747_(BlockPos pos) { if (blockEntities.containsKey(pos)) blockEntities.remove(pos).invalidateCaps(); }
  /**
   * Asks for each ticker on every call; Minecraft fetches it once when the entity is set.
   */
  public void m_46463_() {
    for (BlockEntity entity : List.copyOf(blockEntities.values())) {
      BlockState state = m_8055_(entity.m_58899_());
      BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, entity.m_58903_());
      if (ticker != null) ticker.m_155252_(this, entity.m_58899_(), state, entity);
    }
  }
}
