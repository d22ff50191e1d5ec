// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
public class Ingredient {
  public static final Ingredient f_43901_ = new Ingredient(Items.f_41852_);
  private final Item item;
  private Ingredient(Item item) { this.item = item; }
  /**
   * Reads one item object only; Minecraft also accepts tags and arrays of alternatives.
   */
  public static Ingredient m_43917_(com.google.gson.JsonElement json) { return new Ingredient(ShapedRecipe.m_151274_(json.getAsJsonObject()).m_41720_()); }
  public static Ingredient m_43940_(FriendlyByteBuf buf) { return new Ingredient(buf.m_130267_().m_41720_()); }
  public void m_43923_(FriendlyByteBuf buf) { buf.writeItemStack(new ItemStack(item), false); }
  public ItemStack[] m_43908_() { return new ItemStack[] { new ItemStack(item) }; }
  public boolean test(ItemStack stack) { return stack.m_41720_() == item; }
}
