/*
 * Builds procedural first-person arm poses in camera space for each FirstPersonAction. Each arm is
 * stored as a shoulder point plus a shoulder-to-hand offset, and the renderer normalizes that
 * offset into the arm direction. sample builds both arms from the action, its age, a cyclic phase
 * and a lead-hand side, and mix blends two poses component by component. age is measured against
 * the action's duration to give a 0..1 progress. phase drives the alternating swing, and side (-1
 * left, 1 right, 0 in some wall cases) picks the hand that acts differently.
 */
package mod.arcomit.parkour.core.client.animation.firstperson;

public record FirstPersonPose(FirstPersonPose.Arm left, FirstPersonPose.Arm right) {
    /**
     * x, y, z give the shoulder and dx, dy, dz the offset to the hand target. The offset's length
     * varies and only its direction matters when rendering.
     */
    public record Arm(float x, float y, float z, float dx, float dy, float dz) {
        /**
         * t of 0 returns this arm's values and t of 1 returns the target's. t is not clamped, so
         * values outside 0..1 extrapolate.
         */
        public Arm mix(Arm to, float t) {
            return new Arm(lerp(x, to.x, t),
                    lerp(y, to.y, t),
                    lerp(z, to.z, t),
                    lerp(dx, to.dx, t),
                    lerp(dy, to.dy, t),
                    lerp(dz, to.dz, t));
        }
    }

    public FirstPersonPose mix(FirstPersonPose to, float t) {
        return new FirstPersonPose(left.mix(to.left, t), right.mix(to.right, t));
    }

    /**
     * The left arm is built with hand -1 and the right with hand 1.
     */
    public static FirstPersonPose sample(FirstPersonAction action, float age, float phase, int side) {
        return new FirstPersonPose(
                arm(action, age, phase, side, -1),
                arm(action, age, phase, side, 1));
    }

    private static Arm arm(FirstPersonAction action, float age, float phase, int side, int hand) {
        // The left arm is shifted by π so the two arms alternate. At phase π/2 the right arm's
        // cycle is 1 and the left's is -1.
        float cycle = (float) Math.sin(phase + (hand < 0 ? Math.PI : 0));
        // A zero duration gives progress 0. With duration 10 and age 5, progress is 0.5 and stroke
        // is sin(π/2) = 1: stroke peaks mid-action and is 0 at both ends.
        float progress = action.duration == 0 ? 0 : Math.clamp(age / action.duration, 0, 1);
        float stroke = (float) Math.sin(progress * Math.PI);
        // 肩部在相机空间中的坐标
        float x = hand * 0.42F;
        float y = -0.43F;
        float z = 0.16F;
        // 手部目标点（相机空间，-z 远离相机）；返回时换算为肩部->手部的方向
        float ax = hand * 0.30F;
        float ay = -0.18F;
        float az = -0.65F;
        // Used only by the trailing wall-run arm, as the arm length around the shoulder.
        final float ARM_DEPTH = 0.78F;

        switch (action) {
            case NONE -> {
                // Drops the shoulder and target far below the view.
                y = -1.25F;
                ay = -1.1F;
            }
            case CRAWL -> {
                y = -0.48F;
                ay = -0.32F + cycle * 0.08F;
                az += cycle * 0.18F;
            }
            case SLIDE -> {
                ax = hand * 0.52F;
                ay = hand == side ? -0.50F : -0.12F;
                az = hand == side ? -0.42F : -0.65F;
            }
            case DODGE -> {
                ax = hand * (0.22F + 0.18F * stroke);
                ay = 0.06F;
                az = -0.48F;
            }
            case WALL_RUN -> {
                if (hand == side) {
                    ax = hand * 0.42F;
                    ay = -0.02F + cycle * 0.025F;
                    az = -0.43F;
                } else {
                    float swing = (float) Math.sin(phase); // 1 = 前摆峰, -1 = 后摆峰
                    // 抓点为肩点在铅直面内绕肩转过的位置；负角度为指向前下方。
                    float angle = -0.5F - 1.2F * swing;
                    y = -0.38F;
                    // The target stays 0.08 inward of the shoulder, so the trailing arm swings
                    // almost in the shoulder's vertical plane.
                    ax = x - hand * 0.08F;
                    // At swing 0 the angle is -0.5, giving ay ≈ -1.06 and az ≈ -0.21. At swing 1
                    // it is -1.7, giving ay ≈ -0.28 and az ≈ -0.61: the hand ends up forward, near
                    // shoulder height.
                    ay = y - ARM_DEPTH * (float) Math.cos(angle);
                    az = z + ARM_DEPTH * (float) Math.sin(angle);
                }
            }
            case WALL_CLIMB -> {
                ay = 0.04F + cycle * 0.24F;
                az = -0.65F - cycle * 0.08F;
            }
            case CLIMB -> {
                ay = 0.04F + cycle * 0.16F;
                az = -0.65F - cycle * 0.08F;
            }
            case WALL_SLIDE -> {
                if (hand == side) {
                    ax = hand * 0.42F;
                    ay = -0.02F;
                    az = -0.43F;
                } else {
                    ax = hand * 0.28F;
                    ay = -0.42F;
                    az = -0.64F;
                }
            }
            case ARMHANG -> {
                // side==0：大致正对墙面，双手对称
                if (side == 0) {
                    ax = hand * 0.34F;
                    ay = -0.06F + cycle * 0.035F;
                    az = -0.48F + cycle * 0.06F;
                } else if (hand == side) {
                    // 同侧：向外伸得很开
                    ax = hand * 0.70F;
                    ay = -0.08F + cycle * 0.025F;
                    az = -0.62F;
                } else {
                    // 异侧：缩回并上抬
                    ax = hand * 0.26F;
                    ay = 0.10F + cycle * 0.10F;
                    az = -0.40F + cycle * 0.05F;
                }
            }
            case VAULT -> {
                // The lead hand dips by the stroke and draws back toward the camera as progress
                // rises, while the other hand swings with the cycle.
                ay = hand == side ? -0.28F - 0.32F * stroke : 0.06F + cycle * 0.10F;
                ax = hand * (hand == side ? 0.52F : 0.30F);
                az = hand == side ? -0.60F + 0.30F * progress : -0.68F + cycle * 0.12F;
            }
            case ROLL -> {
                ax = hand * 0.12F;
                ay = 0.12F + 0.16F * stroke;
                az = -0.42F;
            }
            case SWIM -> {
                ax = hand * (0.30F + 0.28F * (cycle + 1));
                ay = -0.12F;
                az += cycle * 0.26F;
            }
            case SWIM_BOOST -> {
                // Dividing by duration - 1 makes the push reach full one tick before the action
                // ends. The sine eases out: with duration 9 and age 4, push is sin(π/4) ≈ 0.71 and
                // ax is hand × 0.65.
                float pushProgress = Math.clamp(age / (action.duration - 1), 0, 1);
                float push = (float) Math.sin(pushProgress * Math.PI * 0.5);
                ax = hand * (0.15F + 0.70F * push);
                ay = -0.08F - 0.30F * push;
                az = -0.80F + 0.55F * push;
            }
            case WALL_JUMP -> {
                ax = hand * 0.40F;
                ay = 0.20F - 0.35F * progress;
                az = -0.70F + 0.45F * progress;
            }
            case WALL_JUMP_UP -> {
                // With side 0 neither hand counts as the wall hand, so both take the lower,
                // narrower values.
                boolean wallHand = side != 0 && hand == side;
                ax = hand * (wallHand ? 0.46F : 0.32F);
                ay = (wallHand ? -0.02F : -0.16F) + (wallHand ? 0.48F : 0.34F) * progress;
                az = wallHand ? -0.48F : -0.66F;
            }
            case SUPPORT_JUMP -> {
                ay = -0.25F - 0.35F * progress;
                az = -0.60F + 0.35F * progress;
            }
            case SUPPORT_JUMP_UP -> {
                ax = hand * 0.30F;
                ay = -0.32F + 0.82F * stroke;
                az = -0.65F;
            }
            case VAULT_JUMP, ENTITY_JUMP, SWIM_JUMP -> {
                ay = -0.32F + 0.52F * stroke;
                az = -0.65F;
            }
            case BAR_SWING_JUMP -> {
                ax = hand * (0.30F + 0.12F * stroke);
                ay = -0.02F + 0.42F * stroke;
                az = -0.52F + 0.20F * progress;
            }
        }

        // Returns target minus shoulder. With the defaults, the right arm gives (0.30-0.42,
        // -0.18+0.43, -0.65-0.16) = (-0.12, 0.25, -0.81).
        return new Arm(x, y, z, ax - x, ay - y, az - z);
    }

    private static float lerp(float from, float to, float t) {
        // The endpoints return their input exactly rather than through the arithmetic, which could
        // round.
        if (t == 0) return from;
        if (t == 1) return to;
        return from + (to - from) * t;
    }
}
