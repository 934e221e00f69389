// Stand-in, not Minecraft's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class PlayerModel<T extends LivingEntity> {
	public final ModelPart body = new ModelPart("body"), jacket = new ModelPart("jacket");
	public final ModelPart leftArm = new ModelPart("left_arm"), rightArm = new ModelPart("right_arm");
	public final ModelPart leftSleeve = new ModelPart("left_sleeve"), rightSleeve = new ModelPart("right_sleeve");
	public final ModelPart leftLeg = new ModelPart("left_leg"), rightLeg = new ModelPart("right_leg");
	public final ModelPart leftPants = new ModelPart("left_pants"), rightPants = new ModelPart("right_pants");
	/**
	 * Root and slim are ignored here; Minecraft's model builds its parts from root.
	 */
	public PlayerModel(ModelPart root, boolean slim) {}
}
