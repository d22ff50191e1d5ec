/*
 * Container menu that joins the crafter's three item-handler slots with the player's 36 inventory
 * slots and shares a two-value ContainerData. The server passes the block entity and its data in
 * directly. The buffer constructor, used on the client, looks the entity up by the position it
 * reads and starts with zeroed data. Shift-clicks move stacks between the crafter range and the
 * player range. The menu stays valid only while the crafter block still stands at the entity's
 * position.
 */
package net.zallenia.musicdiskblock.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.zallenia.musicdiskblock.block.ModBlocks;

/**
 * Slots 0 to 2 are the crafter's (needle, fragments, output), then the player's 36. Data 0 is the
 * crafter's progress and data 1 its maxProgress.
 */
public class MusicDiskCrafterMenu extends AbstractContainerMenu {
    private final BlockEntity blockEntity;
    private final ContainerData data;

    public MusicDiskCrafterMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Requires the buffer to start with the block position and a block entity to exist there
        // in the client's level, because the other constructor calls getCapability on it.
        this(id, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MusicDiskCrafterMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.MUSIC_DISK_CRAFTER_MENU.get(), id);
        this.blockEntity = entity;
        this.data = data;
        // Crafter slots are added only if the entity exposes an item handler; without one the menu
        // holds just the 36 player slots, and indexes 0 to 2 then point at inventory slots.
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
            for (int i = 0; i < 3; i++) {
                // Slot 0 sits at x 26, slot 1 at x 48 (26 + 22) and the output at x 104, all at y
                // 44.
                this.m_38897_(new SlotItemHandler(handler, i, i < 2 ? 26 + 22 * i : 104, 44));
            }
        });
        for (int i = 0; i < 36; i++) {
            // Inventory slots 0 to 8 form the hotbar at y 142; slots 9 to 35 fill rows at 66 + row
            // * 18, so i = 9 gives y 84 and i = 35 gives y 120, with x = 8 + column * 18.
            this.m_38897_(new Slot(inv, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
        this.m_38884_(data);
    }

    public boolean isCrafting() {
        return this.data.m_6413_(0) > 0;
    }

    // The arrow is 24 pixels wide when full.
    public int getScaledProgress() {
        int maxProgress = this.data.m_6413_(1);
        // Example: progress 100 of 200 gives 100 * 24 / 200 = 12; a zero maximum returns 0 instead
        // of dividing by zero.
        return maxProgress != 0 ? this.data.m_6413_(0) * 24 / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Crafter slots (index below 3) empty into the player range, filled from its end; player
        // stacks go into slots 0 to 2 from the start, which includes the output slot. If nothing
        // moved, the empty stack is returned.
        if (!(index < 3 ? this.m_38903_(stack, 3, this.f_38839_.size(), true) : this.m_38903_(stack, 0, 3, false))) {
            return ItemStack.f_41583_;
        }
        // Writes back whatever is left, or empty if all of it moved, while copy still holds the
        // count from before the move.
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Checks the block now at the entity's position, so breaking or replacing the crafter ends
        // the menu even though this entity object is still held.
        return player.f_19853_.m_8055_(this.blockEntity.m_58899_()).m_60734_() == ModBlocks.MUSIC_DISK_CRAFTER.get();
    }
}
