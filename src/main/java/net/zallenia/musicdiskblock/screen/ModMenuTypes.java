/*
 * Registers the crafter's menu type in the xmintteamods namespace once register has attached the
 * deferred register to an event bus. IForgeMenuType.create builds each client-side menu with the
 * MusicDiskCrafterMenu constructor that reads the crafter's position from the extra data sent when
 * the menu opens.
 */
package net.zallenia.musicdiskblock.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "xmintteamods");

    public static final RegistryObject<MenuType<MusicDiskCrafterMenu>> MUSIC_DISK_CRAFTER_MENU =
            MENUS.register("music_disk_crafter_menu", () -> IForgeMenuType.create(MusicDiskCrafterMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
