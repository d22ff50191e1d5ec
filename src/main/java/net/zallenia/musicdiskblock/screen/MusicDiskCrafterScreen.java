/*
 * Draws the client screen for MusicDiskCrafterMenu, with the background texture placed in the
 * centre. While the menu reports crafting, it also copies an arrow strip from the same texture, as
 * wide as the menu's getScaledProgress returns. m_6305_ runs the passes in a fixed order: m_7333_
 * first, then the parent draw, then m_7025_ with the mouse position.
 */
package net.zallenia.musicdiskblock.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MusicDiskCrafterScreen extends AbstractContainerScreen<MusicDiskCrafterMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("xmintteamods", "textures/gui/engraving_table_gui.png");

    public MusicDiskCrafterScreen(MusicDiskCrafterMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172808_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // x is (f_96543_ - f_97726_) / 2, so for example 400 and 176 give x = 112; y uses f_96544_
        // and f_97727_ the same way.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        this.m_93228_(poseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

        renderProgressArrow(poseStack, x, y);
    }

    private void renderProgressArrow(PoseStack poseStack, int x, int y) {
        if(this.f_97732_.isCrafting()) {
            // The arrow sits at offset (71, 42) from the panel corner and is copied from texture
            // position (177, 0). It is 20 high and as wide as getScaledProgress returns, so the
            // strip grows from left to right as that value rises.
            this.m_93228_(poseStack, x + 71, y + 42, 177, 0, this.f_97732_.getScaledProgress(), 20);
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float delta) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, delta);
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
