package mod.arcomit.parkour;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.client.input.ShootKey;
import example.ParkourExample;
import mod.arcomit.parkour.content.action.supportwalljump.*;
import mod.arcomit.parkour.content.behavior.barswing.BarSwingData;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.client.animation.firstperson.*;
import mod.arcomit.parkour.core.statemachine.ParkourStateMachine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.*;

/** Each job through the example's commands, the way a player plays it. The mod is loaded with TaCZ present. */
class ParkourTest {
    static final String FLOOR = "stone 0 64 0\nstone 0 64 1\nstone 0 64 2\nstone 0 64 -1\n";
    ParkourExample game;

    @BeforeAll
    static void load() throws Exception { ModLoader.load(true); }

    @BeforeEach
    void start() { game = new ParkourExample(); }

    String run(String script) throws Exception {
        String out = "";
        for (String line : script.split("\n")) out += game.run(line) + "\n";
        return out;
    }

    static String state(Player player) { return ParkourContext.get(player).state().getStateId().getPath(); }
    Player server() { return game.mc.serverCopy(game.mc.player); }
    boolean hands() { return FirstPersonParkourRenderer.renderHands(1, new PoseStack(), new MultiBufferSource.BufferSource(), game.mc.player, 0); }

    @Test
    void loadingRegistersTheTabStatesAndPayloads() {
        assertSame(ParkourBlocks.HORIZONTAL_BAR_ITEM.get(), ParkourCreativeModeTabs.PARKOUR.get().getDisplayItems().get(0).getItem());
        assertEquals("[parkour:default, parkour:bar_swing, parkour:armhang]", ParkourStates.STATES.getEntries().stream().map(h -> h.getId().toString()).toList().toString());
        assertEquals(7, PayloadRegistrar.REGISTERED.size());
    }

    @Test
    void barSwingGrabsSwingsAndDrops() throws Exception {
        String out = run(FLOOR + "bar 0 67 0 x\nplayer 0.5 65 0.5\nhold jump\ntick 1\nrelease jump\ntick 1");
        assertEquals("bar_swing", state(game.mc.player));
        assertEquals("bar_swing", state(server()));
        assertTrue(out.contains("[sound parkour:armhang]"));
        assertEquals(1.35F, game.mc.player.getBbHeight());
        double z = game.mc.player.getZ();
        run("tick 8");
        assertNotEquals(z, game.mc.player.getZ(), 0.1);
        assertEquals(BarSwingData.get(game.mc.player).angle, BarSwingData.get(server()).angle, 0.01);
        run("hold sneak\ntick 1\nrelease sneak");
        assertEquals("default", state(server()));
        assertNotEquals(0, game.mc.player.getDeltaMovement().z);
        run("tick 12\nhold jump\ntick 2");
        assertEquals("bar_swing", state(game.mc.player));
    }

    @Test
    void barSwingJumpLeavesTheBarUpward() throws Exception {
        run(FLOOR + "bar 0 67 0 x\nplayer 0.5 65 0.5\nhold jump\ntick 1\nrelease jump\ntick 3\npress jump\ntick 1");
        assertEquals(FirstPersonAction.BAR_SWING_JUMP, FirstPersonParkourRenderer.motion().action());
        assertEquals("default", state(server()));
        assertTrue(game.mc.player.getDeltaMovement().y > 0.3);
    }

    @Test
    void gripNeedsABarInReachAndEndsWithTheBar() throws Exception {
        run(FLOOR + "bar 0 70 0 x\nplayer 0.5 65 0.5\nhold jump\ntick 3");
        assertEquals("default", state(game.mc.player), "bar out of reach");
        start();
        run(FLOOR + "bar 0 67 0 x\nplayer 0.5 68 0.5\ntick 1");
        assertEquals("default", state(game.mc.player), "feet above the bar");
        ParkourConfig.enableBarSwing = false;
        run("player 0.5 65 0.5\nhold jump\ntick 6");
        assertEquals("default", state(game.mc.player), "bar swing off");
        ParkourConfig.enableBarSwing = true;
        run("tick 12");
        assertEquals("bar_swing", state(game.mc.player));
        run("release jump\nstone 0 67 0\ntick 1");
        assertEquals("default", state(game.mc.player), "bar gone");
    }

    @Test
    void trackersGetTheStateAndTheBar() throws Exception {
        run("bar 5 67 0 x\nsecond 5.5 65.4 0.5\nsecond-state parkour:bar_swing\ntick 1");
        assertEquals("bar_swing", state(game.second), "when tracking starts");
        run("second-state parkour:default\nsecond-state parkour:bar_swing");
        assertEquals("bar_swing", state(game.second));
        assertTrue(BarSwingData.get(game.second).active);
        assertEquals(67.5, BarSwingData.get(game.second).anchor.y, 0.01);
    }

    @Test
    void entityJumpNeedsAMobBelowAndNoSneak() throws Exception {
        String out = run("mob 0.5 63 0.5\nplayer 0.5 64.2 0.5\nhold sneak\npress jump\ntick 1\nrelease sneak\nplayer 3.5 64.2 0.5\npress jump\ntick 1");
        assertFalse(out.contains("ENTITY_JUMP"));
        out = run("player 0.5 64.2 0.5\nmove 0 -0.3 0\npress jump\ntick 1");
        assertTrue(out.contains("ENTITY_JUMP"));
        assertTrue(game.mc.player.getDeltaMovement().y > 0.5);
        assertTrue(hands());
        assertTrue(run("press attack\ntick 1").contains("attack cancelled"));
        run("tick 12");
        assertTrue(hands(), "lowering");
        run("tick 5");
        assertFalse(hands(), "vanilla hands again");
    }

    @Test
    void speedVaultJumpBeatsTheVanillaJump() throws Exception {
        String course = FLOOR + "stone 0 65 3\nplayer 0.5 65 1.5\nmove 0 0 0.28\n";
        run(course + "hold sprint\ntick 2\nhold jump\ntick 4");
        double vanillaY = game.mc.player.getY(), vanillaZ = game.mc.player.getZ();
        start();
        String out = run(course + "hold sprint\ntick 2\npress jump\ntick 4");
        assertTrue(out.contains("VAULT_JUMP"));
        assertTrue(game.mc.player.getY() > vanillaY && game.mc.player.getZ() > vanillaZ);
        start();
        assertFalse(run(course + "tick 2\npress jump\ntick 1").contains("VAULT_JUMP"), "not sprinting");
    }

    @Test
    void armhangCatchesALedgeAndJumpsOff() throws Exception {
        String ledge = "stone 1 64 0\nstone 1 65 0\nstone 1 66 0\nturn -90\nplayer 0.5 68 0.5\n";
        run(ledge + "player 0.5 64.4 0.5\nmove 0 0.6 0\ntick 1");
        assertEquals("default", state(game.mc.player), "rising");
        run("player 0.5 68 0.5\nmove 0 0 0\ntick 10");
        assertEquals("armhang", state(server()));
        assertEquals(Direction.EAST, ParkourContext.get(game.mc.player).wall().getArmhang());
        String out = run("hold jump\ntick 1\nrelease jump");
        assertTrue(out.contains("SUPPORT_JUMP_UP"));
        run("tick 10");
        assertTrue(game.mc.player.getY() > 67 && game.mc.player.getX() > 1, "over the ledge");
        start();
        run(ledge + "tick 10\nturn 90\nhold jump\ntick 1");
        assertEquals("default", state(server()));
        assertTrue(game.mc.player.getDeltaMovement().x < 0, "back off the wall");
        start();
        run(ledge + "tick 10\nhold sneak\ntick 1\nrelease sneak\nplayer 0.5 66.5 0.5\ntick 3");
        assertEquals("default", state(game.mc.player), "cooldown");
        run("stone 1 66 0\nstone 1 67 0\nplayer 0.5 68 0.5\ntick 10");
        assertEquals("default", state(game.mc.player), "no ledge");
    }

    @Test
    void supportWallJumpTypeFollowsTheView() {
        Player player = game.mc.player;
        assertNull(SupportWallJumpTypeResolver.resolve(player, null));
        player.setYRot(-90);
        assertEquals(SupportWallJumpType.UP, SupportWallJumpTypeResolver.resolve(player, Direction.EAST));
        assertEquals(SupportWallJumpType.BACK, SupportWallJumpTypeResolver.resolve(player, Direction.WEST));
    }

    @Test
    void playerAnimationLayerOwnsTheHandsWhileSwinging() throws Exception {
        run(FLOOR + "bar 0 67 0 x\nplayer 0.5 65 0.5\nhold jump\ntick 1");
        assertTrue(FirstPersonParkourRenderer.isAnimationPlaying());
        assertFalse(hands());
    }

    @Test
    void taczShotsWaitForTheAnimationAndTheGunIsDrawnAgain() throws Exception {
        run("gun\nmob 0.5 63 0.5\nplayer 0.5 64.2 0.5\nmove 0 -0.3 0\npress jump\ntick 1");
        ShootKey.SHOOT_KEY.setDown(true);
        ShootKey.shootControllerTick(true);
        assertFalse(ShootKey.SHOOT_KEY.isDown());
        String out = run("tick 20");
        assertTrue(out.contains("shot cancelled") && out.contains("gun draw"));
        assertEquals(1, out.split("gun draw").length - 1);
    }
}
