// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
public interface Recipe<C> {
  boolean m_5818_(C container, net.minecraft.world.level.Level level);
  ItemStack m_5874_(C container);
  boolean m_8004_(int width, int height);
  ItemStack m_8043_();
  net.minecraft.resources.ResourceLocation m_6423_();
  RecipeSerializer<?> m_7707_();
  RecipeType<?> m_6671_();
  default NonNullList<Ingredient> m_7527_() { return new NonNullList<>(); }
}
