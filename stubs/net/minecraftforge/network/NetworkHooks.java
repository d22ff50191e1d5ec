// Forge stand-in.
package net.minecraftforge.network;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class NetworkHooks {
  public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
    // Always window id 1, unlike Forge's next-id counter.
    AbstractContainerMenu menu = player.f_36096_ = provider.m_7208_(1, player.f_36093_, player);
    FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
    buf.m_130064_(pos);
    net.minecraft.client.gui.screens.MenuScreens.open(menu.type.create(1, player.f_36093_, buf), player.f_36093_, provider.m_5446_());
  }
}
