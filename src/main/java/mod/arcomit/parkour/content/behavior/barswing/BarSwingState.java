/*
 * Defines a parkour state for hanging from a bar and swinging around it. Entry is allowed only
 * from the default state while airborne with a grip found. On entry, the grip is copied into
 * per-player BarSwingData and the swing angle and rate are seeded. Each simulation tick refreshes
 * the anchor, and on the server the angle is re-derived from the player's position. isValid keeps
 * the player near a 2.2 radius under the anchor. On exit, the stored tangent velocity becomes real
 * motion and cooldowns are set. Trackers receive the grip data through a sync payload.
 */
package mod.arcomit.parkour.content.behavior.barswing;

import mod.arcomit.parkour.ParkourConfig;
import mod.arcomit.parkour.compat.DynamicCollisions;
import mod.arcomit.parkour.content.behavior.barswing.network.SyncBarSwingS2CPayload;
import mod.arcomit.parkour.content.behavior.base.DefaultState;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.init.ParkourAnimationIds;
import mod.arcomit.parkour.content.init.ParkourSounds;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.proxy.ParkourProxies;
import mod.arcomit.parkour.core.statemachine.state.AbstractParkourState;
import mod.arcomit.parkour.core.statemachine.state.IParkourStateTransition;
import mod.arcomit.parkour.utils.ParkourChecks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class BarSwingState extends AbstractParkourState {
    /**
     * Used as the hitbox for the whole state; it is shorter than the vanilla standing box, even
     * though getLinkedPose still reports STANDING.
     */
    public static final EntityDimensions HANGING_SIZE = EntityDimensions.scalable(0.6f, 1.35f).withEyeHeight(1.17f);

    @Override
    public EntityDimensions getCustomDimensions(Player player) {
        return HANGING_SIZE;
    }

    @Override
    public Pose getLinkedPose() {
        return Pose.STANDING;
    }

    public BarSwingState() {
        // This is the only transition registered here: holding sneak on a local tick returns the
        // player to the default state.
        registerTransitions(IParkourStateTransition.onLocalTick(ParkourStates.DEFAULT::get, (player, context) -> ParkourProxies.INPUT_PROXY.getShiftKeyDown(player)));
    }

    /**
     * Shared by canEnter and isValid, so the same config, life and fluid checks gate both starting
     * and staying in a swing.
     */
    public static boolean meetsBaseConditions(Player player, ParkourContext context) {
        return ParkourConfig.enableBarSwing
                && player.isAlive()
                && ParkourChecks.canPerformBehavior(player)
                && ParkourProxies.GET_CLIENT_CONFIG_PROXY.isEnableParkour(context)
                && !player.isInWater()
                && !player.isInLava();
    }

    @Override
    public boolean canEnter(Player player, ParkourContext context) {
        // cooldownUntil is the tick set on exit, so re-entry waits until that tick is reached.
        return context.state().getState() instanceof DefaultState
                && meetsBaseConditions(player, context)
                && !DynamicCollisions.isOnGround(player)
                && !player.isShiftKeyDown()
                && !player.onClimbable()
                && player.tickCount >= BarSwingData.get(player).cooldownUntil
                && BarSwingCollision.findGrip(player) != null;
    }

    @Override
    public void onSimulationEnter(Player player, ParkourContext context) {
        BarSwingData data = BarSwingData.get(player);
        // The grip is searched again rather than reused from canEnter; if none is found now,
        // active stays false and the other fields keep their old values.
        BarSwingCollision.Grip grip = BarSwingCollision.findGrip(player);
        data.active = grip != null;
        if (grip == null) return;
        data.bar = grip.pos();
        data.axis = grip.axis();
        data.anchor = grip.anchor();
        data.forward = grip.forward();
        data.down = grip.down();
        data.barDirection = grip.barDirection();
        data.source = grip.source();
        // Only the network id is kept for syncing; it is null when the grip has no source.
        data.sourceId = data.source == null ? null : data.source.networkId();
        data.localAnchor = grip.localAnchor();
        data.localForward = grip.localForward();
        data.anchorMotion = Vec3.ZERO;
        DynamicCollisions.clearSurfaceInertia(player);
        data.dimension = player.level().dimension();
        data.releaseLift = 0.0;
        // Both angles start equal, so the first server tick's difference measures only real
        // movement.
        data.angle = data.previousAngle = grip.angle();
        // Initial swing rate from the forward speed over the swing radius
        data.angularVelocity = Mth.clamp(player.getDeltaMovement().dot(data.forward) / 2.2, 0.07, 0.18);
        data.velocity = BarSwingMath.tangent(data.forward, data.down, data.angle, data.angularVelocity);
        // Pending jump windows and the wall climb are cleared so none of them carries into the
        // swing.
        context.jump().setSpeedVaultJumpWindow(0);
        context.wall().resetClimb();
        context.jump().resetLastViewJump();
        context.jump().resetLastUpJump();
        context.jump().resetLastParallelJump();
        player.resetFallDistance();
        // Real motion is zeroed; the swing velocity is held in data.velocity until exit applies
        // it.
        player.setDeltaMovement(Vec3.ZERO);
    }

    @Override
    public void onClientEnter(Player player, ParkourContext context) {
        ParkourProxies.SOUND_PROXY.playEntityBoundSound(ParkourSounds.ARMHANG.get(), SoundSource.PLAYERS, 0.65f, 1.1f, player, player.getRandom().nextLong());
        ParkourProxies.LOCAL_PLAYER_SERVICES_PROXY.sendPosition(player);
    }

    @Override
    public void onServerEnter(Player player, ParkourContext context) {
        // Trackers are synced only if entry actually found a grip.
        if (BarSwingData.get(player).active) PacketDistributor.sendToPlayersTrackingEntity(player, SyncBarSwingS2CPayload.of(player));
    }

    @Override
    public void onTrackingStart(ServerPlayer tracker, Player target, ParkourContext context) {
        if (BarSwingData.get(target).active) PacketDistributor.sendToPlayer(tracker, SyncBarSwingS2CPayload.of(target));
    }

    @Override
    public void onSimulationTick(Player player, ParkourContext context) {
        BarSwingData data = BarSwingData.get(player);
        player.resetFallDistance();
        // Once refresh fails, active stays false for the rest of the state, because &= can never
        // set it back to true.
        data.active &= BarSwingAnchor.refresh(player);
        BarSwingView.clamp(player);
        // The angle is measured only on the server: atan2 of the offset along forward against the
        // offset along down, so 0 means straight below the anchor. Example: 1.1 forward and 1.9
        // down gives about 0.52 rad.
        if (!player.level().isClientSide() && data.active) {
            Vec3 relative = player.position().subtract(data.anchor);
            data.previousAngle = data.angle;
            data.angle = Math.atan2(relative.dot(data.forward), relative.dot(data.down));
            // Clamping the per-tick change to ±0.23 rad bounds the tangent speed used at release.
            data.angularVelocity = Mth.clamp(data.angle - data.previousAngle, -0.23, 0.23);
            data.velocity = BarSwingMath.tangent(data.forward, data.down, data.angle, data.angularVelocity);
        }
    }

    @Override
    public void onClientTick(Player player, ParkourContext context) {
        // Only non-local players refresh their anchor here; the local player is skipped.
        if (!player.isLocalPlayer()) BarSwingAnchor.refresh(player);
    }

    @Override
    public boolean isValid(Player player, ParkourContext context) {
        BarSwingData data = BarSwingData.get(player);
        Vec3 offset = player.position().subtract(data.anchor);
        // The y part of barDirection is dropped before normalizing, so this is the horizontal
        // sideways drift along the bar.
        double alongBar = offset.dot(data.barDirection.multiply(1, 0, 1).normalize());
        // The player must stay between 1.65 and 2.75 from the anchor, within 0.45 along the bar,
        // and more than 0.75 below it; ground contact is tolerated only during the first 3 ticks.
        return data.active
                && meetsBaseConditions(player, context)
                && BarSwingCollision.hasBar(player, data)
                && Math.abs(offset.length() - 2.2) < 0.55
                && Math.abs(alongBar) < 0.45
                && offset.y < -0.75
                && (!DynamicCollisions.isOnGround(player) || context.state().getTicksInState() < 3);
    }

    @Override
    public void onSimulationExit(Player player, ParkourContext context) {
        BarSwingData data = BarSwingData.get(player);
        data.active = false;
        // Blocks bar re-entry for 10 ticks through canEnter's tickCount check; armhang gets its
        // own 5-tick cooldown.
        data.cooldownUntil = player.tickCount + 10;
        context.wall().setArmhangCooldown(5);
        Vec3 release = data.velocity;
        // With a valid source, the tangent is recomputed and the source's jump motion is added, so
        // the player keeps the carrier's movement; otherwise the last stored velocity is used.
        if (data.source != null && data.source.isValid()) release = BarSwingMath.tangent(data.forward, data.down, data.angle, data.angularVelocity).add(data.source.jumpMotion(player, player.position()));
        player.setDeltaMovement(release);
        player.resetFallDistance();
    }

    @Override
    public ResourceLocation animId(Player player) {
        return ParkourAnimationIds.BAR_SWING;
    }
}
