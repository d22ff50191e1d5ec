/*
 * Holds a three-slot inventory and a progress counter that turn disc fragments into a randomly
 * chosen item with the help of a needle. On each tick where m_5776_ is false, tick asks hasRecipe,
 * which copies the slots into a SimpleContainer and checks for a recipe match, a needle in slot 0
 * and room in output slot 2. While that passes and slot 1 holds at least CONSUME_AMOUNT items,
 * progress climbs until it reaches maxProgress and craftItem runs. craftItem uses up fragments and
 * needle wear, then either fills slot 2 or refunds part of the fragments. progress and maxProgress
 * are exposed through data to MusicDiskCrafterMenu, and the slots are offered as an item handler
 * capability once onLoad has run.
 */
package net.zallenia.musicdiskblock.block.entity;

import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallenia.musicdiskblock.config.MusicDiskBlockCommonConfigs;
import net.zallenia.musicdiskblock.item.ModItems;
import net.zallenia.musicdiskblock.recipe.MusicDiskCrafterRecipe;
import net.zallenia.musicdiskblock.screen.MusicDiskCrafterMenu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MusicDiskBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 holds the needle, slot 1 the fragments and slot 2 the output; any change calls
     * m_6596_ on this entity.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            MusicDiskBlockEntity.this.m_6596_();
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * With this default, a craft takes 200 passing tick calls; data index 1 can overwrite it.
     */
    private int maxProgress = 200;

    public MusicDiskBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MUSIC_DISK_CRAFTER.get(), pos, state);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                // Index 0 is progress and 1 is maxProgress; any other index reads 0, and writes to
                // it are ignored below.
                return switch (index) {
                    case 0 -> MusicDiskBlockEntity.this.progress;
                    case 1 -> MusicDiskBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> MusicDiskBlockEntity.this.progress = value;
                    case 1 -> MusicDiskBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new MusicDiskCrafterMenu(id, inventory, this, this.data);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Until onLoad runs this is the empty optional, so earlier queries get no handler.
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The optional wraps the live handler, so outside code reads and changes the same slots.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating tells holders of the optional that the handler is gone.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        // The slots are stored under "inventory", the same key m_142466_ reads back.
        nbt.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
    }

    public void drops() {
        // Copies the current stacks into a temporary container so that Containers.m_19002_ can
        // spill them at this entity's level and position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public static void tick(Level level, BlockPos pPos, BlockState pState, MusicDiskBlockEntity entity) {
        // Returns at once when m_5776_ is true, so progress and crafting run on one side only.
        if(level.m_5776_()) { return; }

        // Both checks repeat every tick; losing either, such as a removed needle or too few
        // fragments, resets progress to 0.
        if(hasRecipe(entity) && entity.itemHandler.getStackInSlot(1).m_41613_()
                >= MusicDiskBlockCommonConfigs.CONSUME_AMOUNT.get()) {
            entity.progress++;
            m_155232_(level, pPos, pState);
            // With maxProgress 200, craftItem first runs when progress reaches 200; a failed craft
            // leaves progress there, so the next passing tick crafts again at once.
            if(entity.progress >= entity.maxProgress) {
                craftItem(entity);
            }
        } else {
            entity.resetProgress();
            m_155232_(level, pPos, pState);
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private static void craftItem(MusicDiskBlockEntity entity) {
        Level level = entity.f_58857_;
        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        Optional<MusicDiskCrafterRecipe> recipe = level.m_7465_()
                .m_44015_(MusicDiskCrafterRecipe.Type.INSTANCE, inventory, level);

        // hasRecipe and the fragment count are checked again before anything is consumed.
        if (hasRecipe(entity) && entity.itemHandler.getStackInSlot(1).m_41613_() >=
                MusicDiskBlockCommonConfigs.CONSUME_AMOUNT.get()) {
            // Example with CONSUME_AMOUNT 8 and 10 fragments in slot 1: 2 remain.
            entity.itemHandler.extractItem(1, MusicDiskBlockCommonConfigs.CONSUME_AMOUNT.get(), false);

            // Wear down the needle, removing it once it is used up
            int damage = entity.itemHandler.getStackInSlot(0).m_41773_();
            // Example with a limit of 3 from m_41776_ and a needle at 0: the first craft sets 1,
            // the second 2, and the third finds 2 + 1 not below 3 and removes the needle, so it
            // lasts three crafts.
            if (damage + 1 < entity.itemHandler.getStackInSlot(0).m_41776_()) {
                entity.itemHandler.getStackInSlot(0).m_41721_(damage + 1);
            } else {
                entity.itemHandler.extractItem(0, 1, false);
            }
            Random random = new Random();
            // The draw runs from 0 to 99 inclusive. With CRAFT_CHANCE 30, draws 0 through 29
            // succeed.
            if (random.nextInt(0,100) <
                    MusicDiskBlockCommonConfigs.CRAFT_CHANCE.get()) {
                // An empty slot 2 gets the picked item; otherwise the item there grows by one.
                entity.itemHandler.setStackInSlot(2, new ItemStack(entity.itemHandler.getStackInSlot(2).m_41619_()
                        ? getRandomOutput(recipe).m_41720_() : entity.itemHandler.getStackInSlot(2).m_41720_(),
                        entity.itemHandler.getStackInSlot(2).m_41613_() + 1));

                // Progress resets only after a successful craft.
                entity.resetProgress();
            } else {
                // Failed craft: add a random part of the consumed fragments back to slot 1
                entity.itemHandler.setStackInSlot(1, new ItemStack(ModItems.DISC_FRAGMENT.get(),
                        entity.itemHandler.getStackInSlot(1).m_41613_()
                        + random.nextInt(3, MusicDiskBlockCommonConfigs.CONSUME_AMOUNT.get() - 2)));
            }
        }
    }

    private static boolean hasRecipe(MusicDiskBlockEntity entity) {
        Level level = entity.f_58857_;
        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        Optional<MusicDiskCrafterRecipe> recipe = level.m_7465_()
                .m_44015_(MusicDiskCrafterRecipe.Type.INSTANCE, inventory, level);

        // Only NEEDLE or STEEL_NEEDLE in slot 0 counts as a needle.
        boolean hasNeedleInSlot = entity.itemHandler.getStackInSlot(0).m_41720_() == ModItems.NEEDLE.get() ||
                entity.itemHandler.getStackInSlot(0).m_41720_() == ModItems.STEEL_NEEDLE.get();

        // All four must hold: a recipe match, room in slot 2, a needle, and slot 2 either empty or
        // holding the item from the recipe's m_8043_.
        return recipe.isPresent() && canInsertAmountInOutputSlot(inventory) && hasNeedleInSlot
                && canInsertItemIntoOutputSlot(inventory, recipe.get().m_8043_());
    }

    private static boolean canInsertItemIntoOutputSlot(SimpleContainer inventory, ItemStack itemStack) {
        // An empty slot 2 passes whatever its item compares as.
        return inventory.m_8020_(2).m_41720_() == itemStack.m_41720_() || inventory.m_8020_(2).m_41619_();
    }
    private static boolean canInsertAmountInOutputSlot(SimpleContainer inventory) {
        // Example with a limit of 64 from m_41741_: a slot holding 63 passes, one holding 64
        // fails.
        return inventory.m_8020_(2).m_41741_() > inventory.m_8020_(2).m_41613_();
    }

    // Picks a random item from the semicolon-separated list in the config
    private static ItemStack getRandomOutput(Optional<MusicDiskCrafterRecipe> recipe) {
        Random random = new Random();
        // Entries are stripped of surrounding whitespace, so "a:b; c:d" yields ids a:b and c:d,
        // and one index is then drawn uniformly.
        String[] items = MusicDiskBlockCommonConfigs.POSSIBLE_ITEMS.get().split(";");
        for(int i = 0; i < items.length; i++) {
            items[i] = items[i].strip();
        }
        Item item = ForgeRegistries.ITEMS.getValue(new
                ResourceLocation(items[random.nextInt(items.length)]));

        return item.m_7968_();
    }
}
