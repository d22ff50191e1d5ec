/*
 * Registers the recipe serializer under engraving_table in the xmintteamods namespace, and its
 * supplier hands back the shared Serializer.INSTANCE rather than a new object.
 * MUSIC_DISK_CRAFTER_SERIALIZER resolves only after register has attached SERIALIZERS to an event
 * bus.
 */
package net.zallenia.musicdiskblock.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "xmintteamods");

    public static final RegistryObject<RecipeSerializer<MusicDiskCrafterRecipe>> MUSIC_DISK_CRAFTER_SERIALIZER =
            SERIALIZERS.register("engraving_table", () -> MusicDiskCrafterRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
