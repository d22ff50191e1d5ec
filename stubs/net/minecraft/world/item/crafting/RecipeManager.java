// Minecraft stand-in.
package net.minecraft.world.item.crafting;
public class RecipeManager {
  public final java.util.List<Recipe<?>> recipes = new java.util.ArrayList<>();
  public <C, T extends Recipe<C>> java.util.Optional<T> m_44015_(RecipeType<T> type, C container, net.minecraft.world.level.Level level) {
    return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
  }
}
