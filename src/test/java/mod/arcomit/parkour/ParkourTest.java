package mod.arcomit.parkour;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.*;

import com.tacz.guns.client.input.*;
import example.*;
import mod.arcomit.parkour.content.behavior.barswing.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.client.animation.firstperson.*;
import mod.arcomit.parkour.core.statemachine.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;

class ParkourTest {
	static final String BAR = "stone 0 64 0\nstone 0 64 1\nbar 0 67 0 x\nplayer 0.5 65 0.5\nhold jump\ntick 1\nrelease jump\n";
	static final String LEDGE = "stone 1 64 0\nstone 1 65 0\nstone 1 66 0\nturn -90\nplayer 0.5 68 0.5\ntick 10\n";
	static final String MOB = "mob 0.5 63 0.5\nplayer 0.5 64.2 0.5\nmove 0 -0.3 0\npress jump\n";
	ParkourExample game = new ParkourExample();

	@BeforeAll
	static void load() throws Exception { ModLoader.load(true); }

	String run(String script) throws Exception {
		String out = "";
		for (String line : script.split("\n")) out += game.run(line) + "\n";
		return out;
	}

	/** What is played; what it shows in that order, or ("!") not after that. */
	@TestFactory
	Stream<DynamicTest> jobs() {
		return Stream.of(new String[][]{
			{BAR + "tick 8\nhold sneak\ntick 1\nrelease sneak\ntick 12\nhold jump\ntick 2", "bar_swing (0.50, 65.31, 0.65);server parkour:bar_swing;sound;1.26);default;server parkour:default;sound"},
			{BAR + "tick 3\npress jump\ntick 1", "(0.00, 0.44, 0.33) BAR_SWING_JUMP arms [body;server parkour:default"},
			{BAR + "stone 0 67 0\ntick 1", "bar_swing;default"},
			{"config enableBarSwing false\n" + BAR + "config enableBarSwing true", "!bar_swing"},
			{BAR.replace("bar 0 67", "bar 0 70") + "hold jump\ntick 3\nplayer 0.5 72 0.5\ntick 1", "!bar_swing"},
			{MOB + "tick 1\npress attack\ntick 9\ntick 2\ntick 5", "0.61, 0.00) ENTITY_JUMP arms;server parkour:default (0.50, 64.90;attack cancelled;NONE arms;NONE no arms"},
			{"stone 0 64 1\nstone 0 64 2\nstone 0 65 3\nplayer 0.5 65 1.5\nmove 0 0 0.28\nhold sprint\ntick 2\npress jump\ntick 4", "(0.50, 66.86, 3.58) motion (-0.00, 0.25, 0.41) VAULT_JUMP"},
			{LEDGE + "hold jump\ntick 1\nrelease jump\ntick 10", "armhang (0.50, 64.65, 0.50) motion (0.00, 0.00, 0.00) ARMHANG arms;server parkour:armhang;SUPPORT_JUMP_UP;(1.04, 67.7"},
			{LEDGE + "turn 90\nhold jump\ntick 1", "armhang;(-0.40, 0.50, -0.00);server parkour:default"},
			{LEDGE.replace("68 0.5\ntick 10", "64.4 0.5\nmove 0 0.6 0\ntick 1"), "!armhang"},
			{LEDGE + "hold sneak\ntick 1\nrelease sneak\nplayer 0.5 66 0.5\ntick 3\nstone 1 67 0\nplayer 0.5 68 0.5\ntick 10", "server parkour:armhang;!armhang"},
		}).map(job -> DynamicTest.dynamicTest(job[0], () -> {
			game = new ParkourExample();
			String out = run(job[0]);
			int at = 0;
			for (String shown : job[1].split(";")) {
				if (shown.startsWith("!")) assertFalse(out.indexOf(shown.substring(1), at) >= 0, out);
				else assertTrue((at = out.indexOf(shown, at) + shown.length()) >= shown.length(), shown + " in\n" + out);
			}
		}));
	}

	@Test
	void theTabTheStatesTheSizeAndTheLayer() throws Exception {
		assertSame(ParkourBlocks.HORIZONTAL_BAR_ITEM.get(), ParkourCreativeModeTabs.PARKOUR.get().getDisplayItems().get(0).getItem());
		assertEquals(3, ParkourStates.STATES.getEntries().size());
		run(BAR + "tick 5");
		assertTrue(game.mc.player.getBbHeight() == 1.35F && FirstPersonParkourRenderer.isAnimationPlaying());
		assertEquals(BarSwingData.get(game.mc.player).angle, BarSwingData.get(game.mc.serverCopy(game.mc.player)).angle, 1e-6);
	}

	@Test
	void trackingStartsWhileTheOtherPlayerSwings() throws Exception {
		assertTrue(run("bar 5 67 0 x\nsecond 5.5 65.4 0.5\nsecond-state parkour:bar_swing\ntick 1").contains("second parkour:bar_swing"));
		assertEquals(67.5, BarSwingData.get(game.second).anchor.y, 0.01);
		PacketDistributor.sendToServer(new ParkourStateMachine.StatePayload(false, game.second.getId(), ParkourStates.DEFAULT.getId(), true));
		assertTrue(run("tick 1").contains("second parkour:bar_swing"));
		assertTrue(run("second-state parkour:default\ntick 1").contains("second parkour:default"), "a later change");
	}

	@Test
	void taczShotsWaitForTheAnimationAndTheGunIsDrawnAgain() throws Exception {
		run("gun\n" + MOB + "tick 1");
		ShootKey.shootControllerTick(true);
		assertFalse(ShootKey.SHOOT_KEY.isDown());
		assertTrue(run("tick 20").contains("[shot cancelled, gun draw]\n"));
	}
}
