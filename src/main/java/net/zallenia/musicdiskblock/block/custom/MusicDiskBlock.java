/*
 * Defines a block with a block entity that opens a crafting screen when used and hands each tick
 * to MusicDiskBlockEntity.tick. A main-hand click, where level.m_5776_() is false, opens the
 * MusicDiskBlockEntity at that position as the menu provider. Replacing the block with a different
 * one first tells that entity to drop its items. Every placed block gets its own
 * MusicDiskBlockEntity through m_142194_.
 */
package net.zallenia.musicdiskblock.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.zallenia.musicdiskblock.block.entity.ModBlockEntities;
import net.zallenia.musicdiskblock.block.entity.MusicDiskBlockEntity;

import org.jetbrains.annotations.Nullable;

public class MusicDiskBlock extends BaseEntityBlock {
    public MusicDiskBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    private static final VoxelShape SHAPE = Block.m_49796_(0, 0.0, 0, 16, 10.0, 16);

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // Runs only when m_60734_ of the old and new state differ, so a state change that keeps
        // the same block leaves the inventory in place instead of spilling it.
        if(state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(blockPos);
            if(blockEntity instanceof MusicDiskBlockEntity) {
                ((MusicDiskBlockEntity) blockEntity).drops();
            }
        }

        // Calling super last keeps the block entity fetchable at blockPos for the drop above.
        super.m_6810_(state, level, blockPos, newState, isMoving);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext context) {
        // A new box is built on each call, from 0.1 to 16 on x and z and from 0.1 to 14 on y.
        return Block.m_49796_(0.1,0.1,0.1,16, 14.0, 16);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Both conditions must hold for the screen to open; otherwise nothing happens here, yet
        // SUCCESS is still returned, off-hand clicks included.
        if(!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            BlockEntity entity = level.m_7702_(blockPos);
            if(entity instanceof MusicDiskBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) player, (MusicDiskBlockEntity)entity, blockPos);
            } else {
                // Any other block entity at this position, or none at all, is treated as a broken
                // state and throws.
                throw new IllegalStateException("OUR CONTAINER PROVIDER IS MISSING!");
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MusicDiskBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> entityType) {
        // m_152132_ receives the requested type and the registered MUSIC_DISK_CRAFTER type
        // together with MusicDiskBlockEntity::tick as the ticker.
        return m_152132_(entityType, ModBlockEntities.MUSIC_DISK_CRAFTER.get(),
                (MusicDiskBlockEntity::tick));
    }
}
