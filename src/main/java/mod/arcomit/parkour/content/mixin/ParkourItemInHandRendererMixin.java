package mod.arcomit.parkour.content.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
public abstract class ParkourItemInHandRendererMixin {
    @Inject(method = "renderHandsWithItems", at = @At("HEAD"), cancellable = true)
    private void parkour$renderParkourHands(
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource.BufferSource bufferSource,
            LocalPlayer player,
            int packedLight,
            CallbackInfo callbackInfo
    ) {
        // The parkour arms replace vanilla's hands while they are drawn.
        if (FirstPersonParkourRenderer.renderHands(partialTick, poseStack, bufferSource, player, packedLight)) {
            callbackInfo.cancel();
        }
    }
}
