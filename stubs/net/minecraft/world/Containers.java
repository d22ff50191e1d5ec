// Minecraft stand-in.
package net.minecraft.world;
public class Containers {
  public static void m_19002_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, SimpleContainer container) {
    // Adds non-empty stacks to level.spilled instead of dropping them as item entities in the
    // world.
    for (int i = 0; i < container.m_6643_(); i++) if (!container.m_8020_(i).m_41619_()) level.spilled.add(container.m_8020_(i));
  }
}
