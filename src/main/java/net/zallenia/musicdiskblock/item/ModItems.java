/*
 * Registers three items in the xmintteamods namespace through a deferred register, all placed in
 * NEEDLE_TAB. The two needles differ only in the integer passed to m_41503_ (8 and 20), and the
 * disc fragment has no such call. The suppliers run only once register has attached ITEMS to an
 * event bus, so the RegistryObject fields have no item behind them before that.
 */
package net.zallenia.musicdiskblock.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "xmintteamods");
    public static final RegistryObject<Item> NEEDLE = ITEMS.register("needle", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.NEEDLE_TAB).m_41503_(8)));
    public static final RegistryObject<Item> STEEL_NEEDLE = ITEMS.register("steel_needle", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.NEEDLE_TAB).m_41503_(20)));

    public static final RegistryObject<Item> DISC_FRAGMENT = ITEMS.register("disc_fragment", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.NEEDLE_TAB)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
