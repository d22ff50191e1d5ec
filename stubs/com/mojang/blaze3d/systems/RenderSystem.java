// Minecraft stand-in.
package com.mojang.blaze3d.systems;
import net.minecraft.resources.ResourceLocation;
public class RenderSystem {
  /**
   * Each method here only appends a line to DRAWN, where Minecraft changes render state.
   */
  public static final java.util.List<String> DRAWN = new java.util.ArrayList<>();
  public static void m_157427_(java.util.function.Supplier<?> shader) { DRAWN.add("shader " + shader.get()); }
  public static void m_157429_(float red, float green, float blue, float alpha) { DRAWN.add("color " + red + " " + green + " " + blue + " " + alpha); }
  public static void m_157456_(int unit, ResourceLocation texture) {
    if (RenderSystem.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing " + texture);
    DRAWN.add("texture " + texture);
  }
}
