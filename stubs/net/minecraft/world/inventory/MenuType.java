// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraftforge.network.IContainerFactory;
public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
  public T create(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.FriendlyByteBuf data) {
    return factory.create(id, inventory, data);
  }
}
