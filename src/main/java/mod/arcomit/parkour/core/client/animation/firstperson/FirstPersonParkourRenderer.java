/*
 * Draws procedural first-person arms during parkour states, plus body and legs for one action,
 * from player models baked here. All of it is driven by one shared FirstPersonMotion. The
 * post-tick handler turns the parkour state id into an action and a lead-hand side and feeds both,
 * with the distance moved that tick, into MOTION. renderHands, called from outside, samples MOTION
 * at the partial tick and draws the arms. While an animation plays, the input and pre-tick
 * handlers cancel attacks and item use. State is static and bound to one player: changing player
 * resets MOTION. Whenever the player-animation layer controller claims first person, MOTION is
 * reset and nothing is drawn here.
 */
package mod.arcomit.parkour.core.client.animation.firstperson;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.zigythebird.playeranim.api.PlayerAnimationAccess;
import com.zigythebird.playeranimcore.animation.layered.IAnimation;
import com.zigythebird.playeranimcore.api.firstPerson.FirstPersonMode;

import mod.arcomit.parkour.ClientParkourConfig;
import mod.arcomit.parkour.ParkourConfig;
import mod.arcomit.parkour.compat.DynamicSurfaceMotion;
import mod.arcomit.parkour.compat.tacz.TaczFirstPersonCompat;
import mod.arcomit.parkour.content.client.handler.ClientParkourSetupHandler;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.context.StateData;
import mod.arcomit.parkour.core.client.animation.player.ParkourAnimationController;
import mod.arcomit.parkour.utils.Directions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "parkour", value = Dist.CLIENT)
public final class FirstPersonParkourRenderer {
    /**
     * Single motion instance shared by every handler. It is reset when the bound player changes,
     * when animations are disabled, or when the animation layer takes the hands.
     */
    private static final FirstPersonMotion MOTION = new FirstPersonMotion();
    /**
     * Baked in models(). Stays null until the first AddLayers event, and renderHands draws nothing
     * while it or slim is null.
     */
    private static PlayerModel<AbstractClientPlayer> wide;
    private static PlayerModel<AbstractClientPlayer> slim;
    /**
     * The player MOTION's state belongs to, compared by identity. tick rebinds it to the current
     * player every tick, which may be null.
     */
    private static AbstractClientPlayer owner;
    /**
     * Last tick's state path, kept so entering "backstep" fires DODGE once. Clearing it to "" lets
     * the next entry fire again.
     */
    private static String previousState = "";

    @SubscribeEvent
    public static void models(EntityRenderersEvent.AddLayers event) {
        wide = new PlayerModel<>(event.getEntityModels().bakeLayer(ModelLayers.PLAYER), false);
        slim = new PlayerModel<>(event.getEntityModels().bakeLayer(ModelLayers.PLAYER_SLIM), true);
    }

    public static FirstPersonMotion motion() { return MOTION; }

    /**
     * Defaults to side 1, the right-hand lead.
     */
    public static void play(FirstPersonAction action) { play(action, 1); }

    /**
     * Does nothing unless the local player exists and passes enabled(). bind runs first so a
     * player switch resets MOTION before the new action starts. stopInteraction then cancels any
     * mining or item use already in progress.
     */
    public static void play(FirstPersonAction action, int side) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player != null && enabled(player)) {
            bind(player);
            MOTION.play(action, side);
            stopInteraction();
        }
    }

    /**
     * A new player, including null, discards the old player's motion and state history.
     */
    private static void bind(AbstractClientPlayer player) {
        if (owner == player) return;
        owner = player;
        previousState = "";
        MOTION.reset();
    }

    /**
     * Held items block the animations unless the general first-person flag is on. Crawl needs its
     * own flag. Everything else requires parkour enabled both in client config and in the player's
     * state, and the player alive, not spectating, not riding, not gliding and not flying.
     */
    private static boolean enabled(AbstractClientPlayer player) {
        boolean emptyHands = player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty();
        StateData state = ParkourContext.get(player).state();
        return (ParkourConfig.enableFirstPersonAnimations || emptyHands)
                && (ParkourConfig.enableCrawlFirstPersonAnimations || !state.getStateId().getPath().equals("crawl"))
                && ClientParkourConfig.enableParkour
                && state.isParkourEnabled()
                && player.isAlive()
                && !player.isSpectator()
                && !player.isPassenger()
                && !player.isFallFlying()
                && !player.getAbilities().flying;
    }

    /**
     * True only when the parkour layer is a ParkourAnimationController that is active with a
     * first-person mode other than NONE. Any other layer type, or no layer, gives false.
     */
    private static boolean palOwnsHands(AbstractClientPlayer player) {
        IAnimation layer = PlayerAnimationAccess.getPlayerAnimationLayer(
                player,
                ClientParkourSetupHandler.PARKOUR_ANIM_LAYER_ID);
        return layer instanceof ParkourAnimationController controller
                && controller.isActive()
                && controller.getFirstPersonMode() != FirstPersonMode.NONE;
    }

    /**
     * Either source counts: the animation layer owning the hands, or this class's own motion
     * active for the bound, enabled local player.
     */
    public static boolean isAnimationPlaying() {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && player.isAlive() && !player.isSpectator()
                && (palOwnsHands(player)
                || (owner == player && enabled(player) && MOTION.isActive()));
    }

    /**
     * Runs at highest priority so attack, use and pick keys are cancelled before other handlers
     * act. Swing is disabled so the cancelled press shows no arm swing.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void blockInteraction(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.screen == null && !mc.isPaused() && isAnimationPlaying()) {
            event.setCanceled(true);
            event.setSwingHand(false);
            stopInteraction();
        }
    }

    /**
     * Only presses of the left or right button are cancelled, and only outside screens and pause.
     * Releases and other buttons pass through.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void blockMouseInteractions(InputEvent.MouseButton.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.screen == null
                && !mc.isPaused()
                && isAnimationPlaying()) {
            int button = event.getButton();
            if ((button != GLFW.GLFW_MOUSE_BUTTON_LEFT && button != GLFW.GLFW_MOUSE_BUTTON_RIGHT) || event.getAction() != GLFW.GLFW_PRESS) return;
            event.setCanceled(true);
            stopInteraction();
        }
    }

    /**
     * Runs at the start of every client tick, so mining and item use are stopped again on each
     * tick an animation plays.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void beforeTick(ClientTickEvent.Pre event) { stopInteraction(); }

    /**
     * A no-op when paused, without a game mode, or with no animation playing. mc.player is
     * non-null here because isAnimationPlaying requires it. The tacz shooting stop is called only
     * when that mod is loaded.
     */
    private static void stopInteraction() {
        Minecraft mc = Minecraft.getInstance();
        if (!mc.isPaused() && mc.gameMode != null && isAnimationPlaying()) {
            if (mc.gameMode.isDestroying()) mc.gameMode.stopDestroyBlock();
            if (mc.player.isUsingItem()) mc.gameMode.releaseUsingItem(mc.player);
            if (ModList.get().isLoaded("tacz")) TaczFirstPersonCompat.stopShooting(mc.player);
        }
    }

    /**
     * Lowest priority, so it runs after other post-tick handlers have updated the parkour state.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void tick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        bind(mc.player);
        // When disabled, or when the animation layer owns the hands, motion and state history are
        // wiped, so a later backstep entry still triggers DODGE.
        if (mc.player == null || !enabled(mc.player) || palOwnsHands(mc.player)) {
            MOTION.reset();
            previousState = "";
            return;
        }
        // While paused, motion and previousState are left untouched.
        if (mc.isPaused()) return;
        LocalPlayer player = mc.player;
        ParkourContext context = ParkourContext.get(player);
        String state = context.state().getStateId().getPath();
        // Animation variant 0 leads with the left hand (-1); any other variant leads with the
        // right (1).
        int side = context.state().getAnimVariant() == 0 ? -1 : 1;
        // Wall slide and armhang replace the side with one derived from the wall, which can be 0.
        if (state.equals("wall_slide")) side = wallSlideHandSide(player);
        if (state.equals("armhang")) side = armhangHandSide(player);
        // Fires only on the transition: previous "slide" and current "backstep" plays DODGE, while
        // the next tick sees previous "backstep" and skips it.
        if (state.equals("backstep") && !state.equals(previousState)) MOTION.play(FirstPersonAction.DODGE, side);
        previousState = state;
        // Any state not listed here, "backstep" included, passes NONE to MOTION.tick.
        FirstPersonAction action = switch (state) {
            case "crawl" -> FirstPersonAction.CRAWL;
            case "slide" -> FirstPersonAction.SLIDE;
            case "wall_run" -> FirstPersonAction.WALL_RUN;
            case "wall_climb" -> FirstPersonAction.WALL_CLIMB;
            case "wall_slide" -> FirstPersonAction.WALL_SLIDE;
            case "armhang" -> FirstPersonAction.ARMHANG;
            default -> FirstPersonAction.NONE;
        };
        // Straight-line distance between last tick's and this tick's position.
        float distance = (float) player.position().distanceTo(new Vec3(player.xo, player.yo, player.zo));
        MOTION.tick(action, side, distance);
        stopInteraction();
    }

    /**
     * Returns true only after drawing, and false without drawing when any guard fails. The tacz
     * pre-render hook runs for the local player even when it then returns false.
     */
    public static boolean renderHands(float partialTick, PoseStack stack, MultiBufferSource.BufferSource buffer, LocalPlayer player, int packedLight) {
        Minecraft mc = Minecraft.getInstance();
        if (player != null && player == mc.player && ModList.get().isLoaded("tacz")) {
            TaczFirstPersonCompat.beforeHandRender(player);
        }
        if (player == null || player != mc.player || owner != player || !enabled(player) || palOwnsHands(player)
                || !mc.options.getCameraType().isFirstPerson()
                || mc.getCameraEntity() != player
                || mc.options.hideGui
                || !MOTION.isActive()
                || wide == null
                || slim == null) return false;

        FirstPersonPose pose = MOTION.pose(partialTick);
        // The slim-skin model is used for slim skins, so arm width and the offsets below match the
        // skin.
        boolean isSlim = player.getSkin().model() == PlayerSkin.Model.SLIM;
        PlayerModel<AbstractClientPlayer> model = isSlim ? slim : wide;
        // endBatch in finally flushes what was buffered even if a render call throws.
        try {
            // Only the bar swing jump also draws the torso and legs.
            if (MOTION.action() == FirstPersonAction.BAR_SWING_JUMP) {
                renderBodyAndLegs(stack, buffer, packedLight, player, model);
            }
            // Left arm uses side -1 and right arm side 1, matching the hand values in
            // FirstPersonPose.
            renderArm(stack, buffer, packedLight, player, model.leftArm, model.leftSleeve, pose.left(), -1, isSlim);
            renderArm(stack, buffer, packedLight, player, model.rightArm, model.rightSleeve, pose.right(), 1, isSlim);
        } finally {
            buffer.endBatch();
        }
        return true;
    }

    /**
     * right is look × up, the camera's right. Facing +Z, (0,0,1)×(0,1,0) = (-1,0,0), so a normal
     * of (-1,0,0) gives 1. Returns -1 for missing input, a near-vertical normal, or a
     * near-vertical view.
     */
    public static int cameraSideForSurface(Player player, Vec3 normal) {
        if (player == null || normal == null || normal.horizontalDistanceSqr() < 1.0E-6) return -1;
        Vec3 look = player.getViewVector(1);
        Vec3 right = look.cross(new Vec3(0, 1, 0));
        if (right.horizontalDistanceSqr() < 1.0E-6) return -1;
        return normal.dot(right) >= 0 ? 1 : -1;
    }

    /**
     * A null wall falls back to -1.
     */
    public static int wallHandSide(Player player, Direction wall) {
        return wall == null ? -1 : cameraSideForSurface(player,
                DynamicSurfaceMotion.renderWallNormal(player, wall, 1));
    }

    /**
     * Returns 0 without an armhang wall or when yaw minus the normal's yaw is within 75 degrees.
     * Otherwise it returns -1 for a positive difference and 1 for a negative one. Example: yaw 100
     * with surface yaw 0 gives 100, so -1.
     */
    private static int armhangHandSide(Player player) {
        Direction wall = ParkourContext.get(player).wall().getArmhang();
        if (wall == null) return 0;
        float surfaceYaw = Directions.horizontalYaw(DynamicSurfaceMotion.renderWallNormal(player, wall, 1));
        float lookAwayYaw = Mth.wrapDegrees(player.getYRot() - surfaceYaw);
        if (Math.abs(lookAwayYaw) <= 75) return 0;
        return lookAwayYaw > 0 ? -1 : 1;
    }

    /**
     * Raw values outside 0..5 mean no slide wall and give 0. The relative angle is taken against
     * body yaw: 40 gives 1, -40 gives -1, and beyond ±130 gives 0.
     */
    private static int wallSlideHandSide(Player player) {
        int raw = ParkourContext.get(player).wall().getSlideRaw();
        if (raw < 0 || raw > 5) return 0;
        Direction direction = Direction.from3DDataValue(raw);
        if (direction == null) return 0;
        float surfaceYaw = Directions.horizontalYaw(DynamicSurfaceMotion.renderWallNormal(player, direction, 1));
        float relative = Mth.wrapDegrees(surfaceYaw - player.yBodyRot);
        if (Math.abs(relative) > 130) return 0;
        return relative > 0 ? 1 : -1;
    }

    /**
     * Places body and legs with fixed offsets below and in front of the camera. Leg tilt is -22 ±
     * 5 degrees, so the left leg gets -27 and the right -17. Position and rotation are zeroed so
     * only the pose stack places each part. Overlays copy their base part before drawing.
     */
    private static void renderBodyAndLegs(PoseStack stack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, PlayerModel<AbstractClientPlayer> model) {
        ResourceLocation texture = player.getSkin().texture();
        stack.pushPose();
        try {
            stack.translate(0, -0.62F, 0.30F);
            stack.mulPose(Axis.XP.rotationDegrees(-16));
            model.body.setPos(0, 0, 0);
            model.body.setRotation(0, 0, 0);
            model.body.render(stack, buffer.getBuffer(RenderType.entitySolid(texture)), packedLight, OverlayTexture.NO_OVERLAY);
            if (player.isModelPartShown(PlayerModelPart.JACKET)) {
                model.jacket.copyFrom(model.body);
                model.jacket.render(stack, buffer.getBuffer(RenderType.entityTranslucent(texture)), packedLight, OverlayTexture.NO_OVERLAY);
            }
        } finally {
            stack.popPose();
        }
        for (int side : new int[]{-1, 1}) {
            stack.pushPose();
            try {
                stack.translate(side * 0.125F, -0.12F, 0.22F);
                stack.mulPose(Axis.XP.rotationDegrees(-22 + side * 5));
                ModelPart leg = side < 0 ? model.leftLeg : model.rightLeg;
                ModelPart pants = side < 0 ? model.leftPants : model.rightPants;
                leg.setPos(0, 0, 0);
                leg.setRotation(0, 0, 0);
                leg.render(stack, buffer.getBuffer(RenderType.entitySolid(texture)), packedLight, OverlayTexture.NO_OVERLAY);
                PlayerModelPart part = side < 0 ? PlayerModelPart.LEFT_PANTS_LEG : PlayerModelPart.RIGHT_PANTS_LEG;
                if (player.isModelPartShown(part)) {
                    pants.copyFrom(leg);
                    pants.render(stack, buffer.getBuffer(RenderType.entityTranslucent(texture)), packedLight, OverlayTexture.NO_OVERLAY);
                }
            } finally {
                stack.popPose();
            }
        }
    }

    /**
     * Transform order matters: move to the shoulder, rotate the part's +Y onto the
     * shoulder-to-hand direction, then shift by half a pixel (slim) or one pixel along x and 0.125
     * along y in the rotated frame. Invisible players skip skin and sleeve but still show the held
     * item.
     */
    private static void renderArm(PoseStack stack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, ModelPart arm, ModelPart sleeve, FirstPersonPose.Arm pose, int side, boolean isSlim) {
        stack.pushPose();
        try {
            // Push the arm away from the camera by the configured depth offset.
            stack.translate(pose.x(), pose.y(), pose.z() - ClientParkourConfig.armDepthOffset);
            // The pose holds an unnormalized shoulder-to-hand offset; only its direction is used
            // here.
            Vector3f direction = new Vector3f(pose.dx(), pose.dy(), pose.dz()).normalize();
            stack.mulPose(armRotation(direction));
            stack.translate(side * (isSlim ? 0.5D : 1.0D) / 16.0D, 0.125D, 0.0D);
            arm.setPos(0, 0, 0);
            arm.setRotation(0, 0, 0);
            sleeve.copyFrom(arm);
            if (!player.isInvisible()) {
                ResourceLocation texture = player.getSkin().texture();
                arm.render(stack, buffer.getBuffer(RenderType.entitySolid(texture)), packedLight, OverlayTexture.NO_OVERLAY);
                if (player.isModelPartShown(side < 0 ? PlayerModelPart.LEFT_SLEEVE : PlayerModelPart.RIGHT_SLEEVE)) {
                    sleeve.render(stack, buffer.getBuffer(RenderType.entityTranslucent(texture)), packedLight, OverlayTexture.NO_OVERLAY);
                }
            }
            // Drawn inside the arm's transform, so the item follows the hand.
            renderHeldItem(stack, buffer, packedLight, player, side, isSlim);
        } finally {
            stack.popPose();
        }
    }

    /**
     * Rotates the arm model so its long axis (local {@code +Y}) points along the unit vector
     * {@code direction}, then rolls it about that axis so its front (local {@code -Z}) faces as close
     * to world up as possible. When the arm points straight up or down, the front is aligned with
     * {@code -Z} instead, so the roll stays well defined.
     */
    static Quaternionf armRotation(Vector3f direction) {
        Quaternionf r = new Quaternionf().rotationTo(new Vector3f(0, 1, 0), direction);
        // Target for the front: world-up with its component along the arm removed; falls back to -Z
        // (likewise projected) when that vanishes.
        Vector3f up = new Vector3f(0, 1, 0).fma(-direction.y, direction);
        // The fallback triggers when the arm is near vertical, where world-up projected off the
        // arm has almost no length.
        if (up.lengthSquared() < 1.0E-6F) up.set(0, 0, -1).fma(direction.z, direction);
        up.normalize();
        Vector3f idle = r.transform(new Vector3f(0, 0, -1));
        // Signed angle from idle to up about the arm axis. Example: direction (0,0,-1) gives idle
        // (0,-1,0) and up (0,1,0), so the cross term is 0, the dot is -1 and roll is π, flipping
        // the front upward.
        float roll = (float) Math.atan2(direction.dot(new Vector3f(idle).cross(up)), idle.dot(up));
        Quaternionf twist = new Quaternionf().rotationAxis(roll, direction.x, direction.y, direction.z);
        // twist.mul(r) applies r first, then the roll about the final arm direction.
        return twist.mul(r);
    }

    /**
     * Side picks the arm and the main arm picks the hand. For a left-handed player, side -1 is
     * MAIN_HAND. Empty hands draw nothing. Slim arms get an extra half-pixel shift before the
     * fixed rotations that line the third-person item transform up with the arm.
     */
    private static void renderHeldItem(PoseStack stack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, int side, boolean isSlim) {
        HumanoidArm arm = side < 0 ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
        InteractionHand hand = player.getMainArm() == arm ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        ItemStack item = player.getItemInHand(hand);
        if (item.isEmpty()) return;
        if (isSlim) stack.translate(side * 0.5F / 16.0F, 0, 0);
        stack.mulPose(Axis.XP.rotationDegrees(-90));
        stack.mulPose(Axis.YP.rotationDegrees(180));
        stack.translate(side / 16.0F, 0.125F, -0.625F);
        Minecraft.getInstance().getEntityRenderDispatcher().getItemInHandRenderer().renderItem(player, item,
                arm == HumanoidArm.LEFT ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                arm == HumanoidArm.LEFT, stack, buffer, packedLight);
    }
}
