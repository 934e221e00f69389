/*
 * Lets the parkour mod take over first-person hand rendering. Each frame, before the normal hand
 * and item drawing starts, FirstPersonParkourRenderer.renderHands gets the frame's arguments, and
 * a true result skips the normal drawing for that frame.
 */
package mod.arcomit.parkour.content.mixin;

import com.mojang.blaze3d.vertex.*;

import mod.arcomit.parkour.core.client.animation.firstperson.*;

import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ItemInHandRenderer.class)
public abstract class ParkourItemInHandRendererMixin {
    /**
     * The handler's parameters repeat the target method's, followed by CallbackInfo, as a
     * cancellable HEAD injection needs.
     */
    @Inject(method = "renderHandsWithItems", at = @At("HEAD"), cancellable = true)
    private void parkour$renderParkourHands(float partialTick, PoseStack poseStack, MultiBufferSource.BufferSource bufferSource, LocalPlayer player, int packedLight, CallbackInfo callbackInfo) {
        if (FirstPersonParkourRenderer.renderHands(partialTick, poseStack, bufferSource, player, packedLight)) {
            // Because this cancels at HEAD, none of the normal body runs, so the two renderers
            // never both draw hands in one frame.
            callbackInfo.cancel();
        }
    }
}
