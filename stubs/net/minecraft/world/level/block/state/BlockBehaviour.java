// Minecraft stand-in.
package net.minecraft.world.level.block.state;
public abstract class BlockBehaviour {
  protected BlockBehaviour(Properties properties) {}
  public static class Properties {
    /**
     * Ignores the material, unlike Minecraft, which records it.
     */
    public static Properties m_60939_(net.minecraft.world.level.material.Material material) { return new Properties(); }
  }
}
