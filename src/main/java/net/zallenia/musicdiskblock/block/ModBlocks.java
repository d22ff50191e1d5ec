/*
 * Declares the music disk crafter block in the xmintteamods namespace through a deferred register,
 * which register attaches to an event bus. It also queues the block's item on ModItems.ITEMS. That
 * item's supplier calls MUSIC_DISK_CRAFTER.get(), so it works only after the block itself is
 * registered.
 */
package net.zallenia.musicdiskblock.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zallenia.musicdiskblock.block.custom.MusicDiskBlock;
import net.zallenia.musicdiskblock.item.ModItems;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "xmintteamods");

    public static final RegistryObject<Block> MUSIC_DISK_CRAFTER = BLOCKS.register("music_disk_crafter",
            () -> new MusicDiskBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_)));

    static {
        // Runs when ModBlocks is first initialized, so the item reaches ModItems.ITEMS only if
        // that happens before the item register fires.
        ModItems.ITEMS.register("music_disk_crafter", () -> new BlockItem(MUSIC_DISK_CRAFTER.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
