/*
 * Registers the block entity type for MusicDiskBlockEntity under the id music_disk_crafter in the
 * xmintteamods namespace, tied to the MUSIC_DISK_CRAFTER block.
 */
package net.zallenia.musicdiskblock.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zallenia.musicdiskblock.block.ModBlocks;

public class ModBlockEntities {
    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "xmintteamods");

    public static final RegistryObject<BlockEntityType<MusicDiskBlockEntity>> MUSIC_DISK_CRAFTER =
            BLOCK_ENTITIES.register("music_disk_crafter",
                    () -> BlockEntityType.Builder.m_155273_(MusicDiskBlockEntity::new,
                            ModBlocks.MUSIC_DISK_CRAFTER.get())
                    .m_58966_(null));

    public static void register(IEventBus eventBus) {
        // Must be called with the event bus, or the entry above is never registered.
        BLOCK_ENTITIES.register(eventBus);
    }
}
