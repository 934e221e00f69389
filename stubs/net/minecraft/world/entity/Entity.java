// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class Entity {
	private static int nextId;
	private int id = ++nextId;
	private final Level level;
	private final Random random = new Random();
	public double xo, yo, zo;
	public int tickCount;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot;
	private boolean onGround, shiftKeyDown, sprinting;
	private Pose pose = Pose.STANDING;
	private EntityDimensions dimensions = getDefaultDimensions();
	protected Entity(Level level) { this.level = level; }
	/**
	 * The default size is fixed here, while Minecraft's comes from the entity type.
	 */
	protected EntityDimensions getDefaultDimensions() { return EntityDimensions.scalable(0.9F, 0.9F); }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public Level level() { return level; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(Vec3 position) { this.position = position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	/**
	 * Ignores pitch and partial tick, unlike Minecraft's.
	 */
	public Vec3 getViewVector(float partialTick) { return Vec3.directionFromRotation(0, yRot); }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
	/**
	 * These are fixed answers here, while Minecraft's report the entity's real state.
	 */
	public boolean isPassenger() { return false; }
	public boolean isInWater() { return false; }
	public boolean isInLava() { return false; }
	public boolean isAlive() { return true; }
	public boolean isInvisible() { return false; }
	public boolean isLocalPlayer() { return false; }
	public Random getRandom() { return random; }
	public void resetFallDistance() {}
	public void setPose(Pose pose) { this.pose = pose; }
	public float getBbHeight() { return dimensions.height(); }
	public void refreshDimensions() { dimensions = NeoForge.EVENT_BUS.post(new EntityEvent.Size(this, getDefaultDimensions())).getNewSize(); }
	public AABB getBoundingBox() {
		double r = dimensions.width() / 2;
		return new AABB(getX() - r, getY(), getZ() - r, getX() + r, getY() + dimensions.height(), getZ() + r);
	}
	/**
	 * Stops both horizontal axes on any wall contact and lands on whole block heights, far simpler
	 * than Minecraft's per-axis collision.
	 */
	protected Vec3 move(Vec3 m) {
		boolean wall = level.collides(getBoundingBox().move(m.x, 0, m.z));
		double dx = wall ? 0 : m.x, dz = wall ? 0 : m.z, y = getY() + m.y;
		boolean blocked = level.collides(getBoundingBox().move(dx, m.y, dz));
		if (blocked) y = m.y < 0 ? Math.floor(y) + 1 : getY();
		setPos(getX() + dx, y, getZ() + dz);
		onGround = blocked && m.y < 0;
		return blocked ? new Vec3(m.x, 0, m.z) : m;
	}
}
