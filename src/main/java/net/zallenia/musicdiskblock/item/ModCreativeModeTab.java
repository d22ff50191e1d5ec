/*
 * Declares one creative tab, keyed needle_tab, whose icon method returns a new stack of the
 * registered NEEDLE item on each call.
 */
package net.zallenia.musicdiskblock.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab NEEDLE_TAB = new CreativeModeTab("needle_tab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.NEEDLE.get());
        }
    };
}
