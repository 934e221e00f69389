// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	public float yBodyRot;
	private ItemStack mainHand = ItemStack.EMPTY;
	public LivingEntity(Level level) { super(level); }
	/**
	 * Only the main hand is stored, and the off hand always reads empty, unlike Minecraft.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
	public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
	public boolean isUsingItem() { return false; }
	public boolean onClimbable() { return false; }
	public boolean isFallFlying() { return false; }
}
