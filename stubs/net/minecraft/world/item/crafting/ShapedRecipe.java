// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public class ShapedRecipe {
  /**
   * No unknown-item check; Minecraft throws.
   */
  public static ItemStack m_151274_(com.google.gson.JsonObject json) {
    return new ItemStack(net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(json.get("item").getAsString())), json.has("count") ? json.get("count").getAsInt() : 1);
  }
}
