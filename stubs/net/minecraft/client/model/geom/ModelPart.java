// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;

/** Rendering only notes the part's name among what was drawn. */
public final class ModelPart {
    public final String name;
    public float x, y, z, xRot, yRot, zRot;

    public ModelPart(String name) { this.name = name; }
    public void resetPose() { setPos(0, 0, 0); setRotation(0, 0, 0); }
    public void setPos(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public void setRotation(float xRot, float yRot, float zRot) { this.xRot = xRot; this.yRot = yRot; this.zRot = zRot; }
    public void copyFrom(ModelPart other) { setPos(other.x, other.y, other.z); setRotation(other.xRot, other.yRot, other.zRot); }
    public void render(PoseStack poseStack, Object buffer, int packedLight, int packedOverlay) { Minecraft.getInstance().drawn.add(name); }
}
