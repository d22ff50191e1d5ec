// Minecraft stand-in.
package net.minecraft.util;
import com.google.gson.*;
/**
 * A missing key gives null from both methods, where Minecraft's helper throws a
 * JsonSyntaxException.
 */
public class GsonHelper {
  public static JsonObject m_13930_(JsonObject json, String key) { return json.getAsJsonObject(key); }
  public static JsonArray m_13933_(JsonObject json, String key) { return json.getAsJsonArray(key); }
}
