// Minecraft stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public class MenuScreens {
  private static final java.util.Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new java.util.HashMap<>();
  public static AbstractContainerScreen<?> screen;
  public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { SCREENS.put(type, constructor); }
  public static <M extends AbstractContainerMenu> void open(M menu, Inventory inventory, Component title) {
    // An unregistered menu type throws a NullPointerException here, unlike Minecraft, which logs a
    // warning and opens no screen.
    screen = ((ScreenConstructor<M, ?>) SCREENS.get(menu.type)).create(menu, inventory, title);
    screen.m_6575_(427, 240);
  }
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
    U create(T menu, Inventory inventory, Component title);
  }
}
