// Forge stand-in.
package net.minecraftforge.registries;
import net.minecraft.world.item.*;
public class ForgeRegistries {
  public static final ForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = new ForgeRegistry<>("blocks", id -> null);
  /**
   * Invents an item for any minecraft id; Forge finds only registered ones.
   */
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("items", id -> !id.namespace().equals("minecraft") ? null
      : id.path().equals("air") ? Items.f_41852_ : new Item(new Item.Properties().m_41487_(id.path().startsWith("music_disc") ? 1 : 64)));
  public static final ForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_types", id -> null);
  public static final ForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu_types", id -> null);
  public static final ForgeRegistry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("recipe_serializers", id -> null);
  public static final java.util.List<ForgeRegistry<?>> ALL = java.util.List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES, RECIPE_SERIALIZERS);
}
