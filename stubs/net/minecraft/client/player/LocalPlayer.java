// Stand-in, not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LocalPlayer extends AbstractClientPlayer {
	public final Input input = new Input();
	public LocalPlayer(Level level) { super(level); }
	@Override public boolean isLocalPlayer() { return true; }
	@Override public void tick() { super.tick(); sendPosition(); }
	@Override protected void aiStep() {
		setShiftKeyDown(input.shiftKeyDown);
		Vec3 m = getDeltaMovement();
		if (input.jumping && onGround()) m = new Vec3(m.x, 0.42, m.z);
		m = move(m);
		double friction = onGround() ? 0.546 : 0.91;
		setDeltaMovement(m.x * friction, (m.y - 0.08) * 0.98, m.z * friction);
	}
	/**
	 * Writes straight into the server copy, where Minecraft sends movement packets.
	 */
	public void sendPosition() {
		Entity copy = Minecraft.getInstance().serverCopy(this);
		copy.setPos(position());
		copy.setDeltaMovement(getDeltaMovement());
		copy.setYRot(getYRot());
		copy.setOnGround(onGround());
		copy.setShiftKeyDown(isShiftKeyDown());
		copy.setSprinting(isSprinting());
	}
}
