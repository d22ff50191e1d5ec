// Minecraft stand-in.
package net.minecraft.network;
import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
public class FriendlyByteBuf {
  private final ByteBuf buf;
  public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
  public int readInt() { return buf.readInt(); }
  public void writeInt(int value) { buf.writeInt(value); }
  public BlockPos m_130135_() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
  public void m_130064_(BlockPos pos) { buf.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
  public ItemStack m_130267_() { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(buf.readCharSequence(buf.readInt(), UTF_8).toString())), buf.readByte()); }
  /**
   * Writes only the item id and count and ignores limitedTag, where Minecraft also writes a
   * presence flag and the stack's tag.
   */
  public void writeItemStack(ItemStack stack, boolean limitedTag) {
    String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
    buf.writeInt(id.length()).writeCharSequence(id, UTF_8);
    buf.writeByte(stack.m_41613_());
  }
}
