/*
 * Holds the first-person arm animation state, advanced once per tick and read with a partial-tick
 * factor when drawing. A timed clip started by play takes priority over the durable state passed
 * to tick until its remaining ticks run out. Each tick keeps the last pose and weight for
 * interpolation, picks the current action, advances phase from movement distance, then samples or
 * lowers the pose. When a wall run turns into a wall slide, the free arm gets its own exit
 * sequence.
 */
package mod.arcomit.parkour.core.client.animation.firstperson;

public final class FirstPersonMotion {
    private static final int LOWERING_TICKS = 5;
    private static final int JUMP_LOWERING_TICKS = 3;
    private static final int WALL_RUN_SLIDE_SETTLE_TICKS = 4;
    private static final float FULL_CYCLE = (float) (Math.PI * 2);
    private static final float WALL_RUN_BACK_SWING_PHASE = (float) (Math.PI * 1.5);

    /**
     * This is the resting target used for lowering, built from NONE at age 0, phase 0 and side 1.
     */
    private static final FirstPersonPose LOWERED = FirstPersonPose.sample(FirstPersonAction.NONE, 0, 0, 1);

    private FirstPersonAction action = FirstPersonAction.NONE;
    private FirstPersonAction clip = FirstPersonAction.NONE;
    /**
     * These are the clip ticks left, and while it is above zero the clip overrides the state
     * argument of tick.
     */
    private int remaining;
    /**
     * This counts ticks since the action last changed and is passed to FirstPersonPose.sample as
     * animation time.
     */
    private int age;
    private int side = 1;
    private float phase;
    private float weight;
    private float previousWeight;
    private float wallRunPhaseStep;
    private int wallRunExitSide;
    /**
     * Zero means the exit backswing has not reached its end phase yet; otherwise it counts the
     * settle ticks.
     */
    private int wallRunExitSettleTick;
    private float wallRunExitEndPhase;
    private FirstPersonPose pose = LOWERED;
    private FirstPersonPose previous = LOWERED;
    private FirstPersonPose loweringFrom = LOWERED;
    private float loweringWeight;
    private int loweringTicks = LOWERING_TICKS;

    public void play(FirstPersonAction next, int side) {
        // Durable states with duration 0 cannot be played as clips and must come through tick
        // instead.
        if (next.duration <= 0) {
            throw new IllegalArgumentException("Expected a timed action");
        }
        this.clip = next;
        this.remaining = next.duration;
        this.age = 0;
        this.side = side;
    }

    public void tick(FirstPersonAction state, int stateSide, float distance) {
        previous = pose;
        previousWeight = weight;
        // A new durable state must take over immediately; never animate a timed clip
        // on a surface the player has already moved away from.
        if (state == FirstPersonAction.ARMHANG
                || state == FirstPersonAction.WALL_RUN
                || state == FirstPersonAction.WALL_CLIMB
                || state == FirstPersonAction.WALL_SLIDE
                || state == FirstPersonAction.CRAWL
                || state == FirstPersonAction.SLIDE) remaining = 0;
        // The clip wins while ticks remain; otherwise the durable state drives the animation.
        FirstPersonAction next = remaining > 0 ? clip : state;
        // If the state clears during a swim boost, drop straight back to the lowered pose.
        if (action == FirstPersonAction.SWIM_BOOST && next == FirstPersonAction.NONE) {
            // reset also sets previous to LOWERED, so no frame blends back from the boost pose.
            reset();
            return;
        }
        if (next != action) {
            age = 0;
            wallRunExitSide = 0;
            wallRunExitSettleTick = 0;
            // When a wall run turns into a wall slide on the same side, let the free arm
            // finish its backswing first.
            if (action == FirstPersonAction.WALL_RUN
                    && next == FirstPersonAction.WALL_SLIDE
                    && (stateSide == side || stateSide == 0)) {
                wallRunExitSide = side;
                // The phase is wrapped into one cycle so the end-phase comparison works; for
                // example, a phase of 5.0 is past 3π/2 (about 4.71), so the end becomes about 11.0
                // and the arm swings forward to the next backswing.
                phase %= FULL_CYCLE;
                wallRunExitEndPhase = WALL_RUN_BACK_SWING_PHASE;
                if (phase > wallRunExitEndPhase) wallRunExitEndPhase += FULL_CYCLE;
            }
            // A new wall run restarts from phase 0 with a zero step, so the arm swing ramps up.
            if (next == FirstPersonAction.WALL_RUN) {
                phase = 0;
                wallRunPhaseStep = 0;
            }
            if (next == FirstPersonAction.NONE) {
                // The current pose and weight are captured as the start of the fade toward
                // LOWERED.
                loweringFrom = pose;
                loweringWeight = weight;
                // Jump-up actions lower faster than other actions.
                loweringTicks = action == FirstPersonAction.SUPPORT_JUMP_UP
                        || action == FirstPersonAction.VAULT_JUMP
                        ? JUMP_LOWERING_TICKS : LOWERING_TICKS;
            }
        }
        action = next;
        if (remaining > 0) {
            remaining--;
        } else {
            // The side follows the state only after a clip ends, so a clip keeps the side it was
            // played with.
            side = stateSide;
        }
        // Leaving toward the opposite non-zero side cancels the backswing exit.
        if (wallRunExitSide != 0 && side != 0 && side != wallRunExitSide) wallRunExitSide = 0;
        if (action == FirstPersonAction.WALL_RUN) {
            // For example, a distance of 0.2 gives a target of 0.38, and the step eases 25% toward
            // it, from 0 to 0.095 on the first tick; any distance above about 0.29 is capped at
            // 0.55.
            float targetPhaseStep = Math.min(Math.abs(distance) * 1.9f, 0.55f);
            this.wallRunPhaseStep += (targetPhaseStep - this.wallRunPhaseStep) * 0.25f;
            phase += this.wallRunPhaseStep;
        } else if (wallRunExitSide != 0) {
            // Never let a slow slide movement start the downward phase while it is
            // still on the backswing half of the animation.
            phase = Math.min(phase + Math.max(wallRunPhaseStep, 0.25f), wallRunExitEndPhase);
        } else {
            // Animation phase belongs to motion, not to wall-contact duration. Standing
            // against a wall must not make a frozen pose oscillate.
            phase += Math.min(Math.abs(distance), 0.65f) * 4f;
        }
        if (action == FirstPersonAction.NONE) {
            // This is a smoothstep fade; with 5 ticks, the first tick gives progress 0.2, eased
            // 0.104, and weight 80% of the captured weight.
            float progress = Math.min((float) ++age / loweringTicks, 1f);
            float eased = progress * progress * (3f - 2f * progress);
            weight = loweringWeight * (1f - progress);
            pose = progress == 1f ? LOWERED : loweringFrom.mix(LOWERED, eased);
        } else {
            // The weight rises 0, 0.4, 0.8, 1.0, reaching full after three ticks.
            weight = Math.min(weight + 0.4f, 1f);
            FirstPersonPose target = FirstPersonPose.sample(action, age++, phase, side);
            // Once a swim boost's clip time is used up, it snaps straight to the sampled target
            // instead of half-blending.
            pose = (action == FirstPersonAction.SWIM_BOOST && remaining == 0)
                    ? target : pose.mix(target, 0.5f);
            if (wallRunExitSide != 0) pose = finishWallRunBackswing(target);
        }
    }

    /**
     * The free arm follows the wall run pose until the phase reaches the end phase, holds for one
     * tick, then eases toward the slide pose over four ticks (progress 0.25 to 1.0), and after
     * that the exit tracking is cleared.
     */
    private FirstPersonPose finishWallRunBackswing(FirstPersonPose slideTarget) {
        // A positive exit side treats the left arm as free.
        boolean freeLeft = wallRunExitSide > 0;
        FirstPersonPose runTarget = FirstPersonPose.sample(
                FirstPersonAction.WALL_RUN, 0f, phase, wallRunExitSide);
        FirstPersonPose.Arm freeArm = freeLeft ? runTarget.left() : runTarget.right();
        if (phase < wallRunExitEndPhase) {
            FirstPersonPose.Arm previousArm =
                    freeLeft ? previous.left() : previous.right();
            // Half-blending with last tick's arm smooths the handover from the regular wall run
            // blend.
            freeArm = previousArm.mix(freeArm, 0.5f);
        } else if (wallRunExitSettleTick == 0) {
            wallRunExitSettleTick = 1;
        } else {
            float progress = Math.min(
                    (float) wallRunExitSettleTick++ / WALL_RUN_SLIDE_SETTLE_TICKS, 1f);
            float eased = progress * progress * (3f - 2f * progress);
            freeArm = freeArm.mix(
                    freeLeft ? slideTarget.left() : slideTarget.right(), eased);
            if (progress == 1f) wallRunExitSide = 0;
        }
        // Only the free arm is replaced; the other arm keeps the slide pose computed in tick.
        return freeLeft ? new FirstPersonPose(freeArm, pose.right())
                : new FirstPersonPose(pose.left(), freeArm);
    }

    public FirstPersonAction action() {
        return action;
    }

    public boolean isActive() {
        // previousWeight is included so the last interpolated frame still renders while fading to
        // zero.
        return remaining > 0 || weight > 0f || previousWeight > 0f;
    }

    public float weight(float partial) {
        return previousWeight + (weight - previousWeight) * partial;
    }

    public FirstPersonPose pose(float partial) {
        // This blends last tick's pose into the current one by the render partial tick.
        return previous.mix(pose, partial);
    }

    public void reset() {
        action = clip = FirstPersonAction.NONE;
        age = 0;
        remaining = 0;
        loweringTicks = LOWERING_TICKS;
        wallRunExitSettleTick = 0;
        wallRunExitSide = 0;
        wallRunExitEndPhase = 0;
        wallRunPhaseStep = 0;
        // The chained assignment zeroes every float weight and the phase together.
        loweringWeight = previousWeight = weight = phase = 0f;
        loweringFrom = LOWERED;
        pose = previous = LOWERED;
    }
}
