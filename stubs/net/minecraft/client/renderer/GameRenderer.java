// Minecraft stand-in.
package net.minecraft.client.renderer;
public class GameRenderer {
  /**
   * Returns a fixed name string, where Minecraft returns a shader object.
   */
  public static String m_172808_() { return "position_tex"; }
}
