// Stand-in, not Minecraft's code.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
	public void pushPose() {}
	public void popPose() {}
	public void translate(double x, double y, double z) {}
	/**
	 * Every method here is empty, unlike Minecraft's PoseStack, which keeps a stack of matrices.
	 */
	public void mulPose(Quaternionf rotation) {}
}
