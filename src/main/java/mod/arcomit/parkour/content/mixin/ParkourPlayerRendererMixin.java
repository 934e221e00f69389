/*
 * Hooks the start of the player renderer's first-person hand rendering to reset the arm and sleeve
 * model parts.
 */
package mod.arcomit.parkour.content.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public abstract class ParkourPlayerRendererMixin {
    /**
     * HEAD injection runs before any of renderHand's own code, so vanilla arm setup always starts
     * from the parts' reset pose.
     */
    @Inject(method = "renderHand", at = @At("HEAD"))
    private void parkour$resetVanillaArmPose(
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            AbstractClientPlayer player,
            ModelPart arm,
            ModelPart sleeve,
            CallbackInfo callbackInfo
    ) {
        // Clear any pose left on the arm parts before the hand is rendered.
        arm.resetPose();
        sleeve.resetPose();
    }
}
