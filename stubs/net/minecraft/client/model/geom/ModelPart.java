// Stand-in, not Minecraft's code.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;

public record ModelPart(String name) {
	public void resetPose() {}
	public void setPos(float x, float y, float z) {}
	public void setRotation(float xRot, float yRot, float zRot) {}
	public void copyFrom(ModelPart other) {}
	/**
	 * This stub records the part's name instead of drawing vertices as Minecraft's does.
	 */
	public void render(PoseStack poseStack, Object buffer, int packedLight, int packedOverlay) { Minecraft.getInstance().drawn.add(name); }
}
