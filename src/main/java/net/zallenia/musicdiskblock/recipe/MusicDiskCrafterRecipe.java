/*
 * Defines a single-input recipe that holds an id, an output stack and a list of ingredients, and
 * it checks only container slot 1 against the first ingredient. The nested Serializer builds it
 * either from JSON, reading an "output" object and an "ingredients" array, or from a byte buffer.
 * The buffer carries an int count, then each ingredient, then the output stack, so m_8005_ must
 * read in the same order m_6178_ writes. Type and Serializer each keep one shared instance, which
 * m_6671_ and m_7707_ return.
 */
package net.zallenia.musicdiskblock.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MusicDiskCrafterRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public MusicDiskCrafterRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer simpleContainer, Level level) {
        // Whenever level.m_5776_() is true the result is false, so on such a level no container
        // matches, whatever it holds.
        if(level.m_5776_())
            return false;
        // Throws if recipeItems is empty. JSON recipes always hold one entry, and network recipes
        // hold as many as the sender's count.
        return this.recipeItems.get(0).test(simpleContainer.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer simpleContainer) { return this.output; }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) { return true; }

    @Override
    public ItemStack m_8043_() { return this.output.m_41777_(); }

    @Override
    public ResourceLocation m_6423_() { return this.id; }

    @Override
    public NonNullList<Ingredient> m_7527_() { return this.recipeItems; }

    @Override
    public RecipeSerializer<?> m_7707_() { return Serializer.INSTANCE; }

    @Override
    public RecipeType<?> m_6671_() { return Type.INSTANCE; }

    /**
     * The private constructor leaves INSTANCE as the only Type, and ID is a plain string equal to
     * the serializer's path.
     */
    public static class Type implements RecipeType<MusicDiskCrafterRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "engraving_table";
    }
    public static class Serializer implements RecipeSerializer<MusicDiskCrafterRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        public static final ResourceLocation ID =
                new ResourceLocation("xmintteamods", "engraving_table");

        @Override
        public MusicDiskCrafterRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(serializedRecipe, "ingredients");
            // The list is fixed at size 1, so only ingredients.get(0) is read: an array of three
            // ingredients gives a recipe with one, and an empty array makes that get throw
            // IndexOutOfBoundsException.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new MusicDiskCrafterRecipe(recipeId, output, inputs);
        }

        @Override
        public @Nullable MusicDiskCrafterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size comes from the leading int, so here, unlike on the JSON path, the list can
            // hold more or fewer than one entry.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new MusicDiskCrafterRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, MusicDiskCrafterRecipe recipe) {
            // The count goes first so that the reader can size its list before it reads any
            // ingredient.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            // Written last, to match m_130267_ being read last in m_8005_.
            buf.writeItemStack(recipe.m_8043_(), false);
        }
    }
}
