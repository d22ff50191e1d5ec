/*
 * Entry point of a Forge mod. Its constructor registers listeners and configs on the mod event bus
 * and hands that bus to each content registry class. Later, the creative-tab event puts the mod's
 * items and crafter block into the needle tab. On the client only, the nested class links the
 * crafter menu to its screen.
 */
package net.zallenia.musicdiskblock;

import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zallenia.musicdiskblock.block.ModBlocks;
import net.zallenia.musicdiskblock.block.entity.ModBlockEntities;
import net.zallenia.musicdiskblock.config.MusicDiskBlockCommonConfigs;
import net.zallenia.musicdiskblock.item.ModCreativeModeTab;
import net.zallenia.musicdiskblock.item.ModItems;
import net.zallenia.musicdiskblock.recipe.ModRecipes;
import net.zallenia.musicdiskblock.screen.ModMenuTypes;
import net.zallenia.musicdiskblock.screen.MusicDiskCrafterScreen;

import org.slf4j.Logger;

@Mod("xmintteamods")
public class MusicDiskBlock
{
    public static final String MOD_ID = "xmintteamods";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MusicDiskBlock()
    {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        eventBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);

        // The first COMMON config is registered without a file name, so Forge gives it the default
        // name.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        ModBlockEntities.register(eventBus);
        ModBlocks.register(eventBus);
        ModItems.register(eventBus);
        ModMenuTypes.register(eventBus);
        ModRecipes.register(eventBus);

        eventBus.addListener(this::addCreative);

        // This second COMMON config gets its own file name so that it stays apart from the
        // default-named one.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MusicDiskBlockCommonConfigs.SPEC, "musicdiscblock-common.toml");
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {}

    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        // The tab is compared by reference, so every other tab passes through this method
        // unchanged.
        if (event.getTab() == ModCreativeModeTab.NEEDLE_TAB) {
            event.accept(ModItems.DISC_FRAGMENT);
            event.accept(ModItems.NEEDLE);
            event.accept(ModItems.STEEL_NEEDLE);
            event.accept(ModBlocks.MUSIC_DISK_CRAFTER);
        }
    }



    /**
     * This class is subscribed on the mod bus for the client dist only, so a server never loads
     * the screen class.
     */
    @Mod.EventBusSubscriber(modid = MusicDiskBlock.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

            // Pairs the crafter menu type with the MusicDiskCrafterScreen constructor, so that a
            // menu of that type opens with this screen.
            MenuScreens.m_96206_(ModMenuTypes.MUSIC_DISK_CRAFTER_MENU.get(), MusicDiskCrafterScreen::new);
        }
    }
}
