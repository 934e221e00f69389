/*
 * Drives a client and its server copy from text commands read line by line on standard input,
 * printing one reply per line. main loads the mods, including the tacz mod only when --tacz is
 * among the arguments. It then prints the parkour tab's name key, whether the tab's first item is
 * the horizontal bar, and the registered state and payload ids. run places blocks, spawns
 * entities, moves and turns the player, presses keys, and sets held items and config flags. Only
 * tick advances the game and answers with a report; every other known command answers ok.
 */
package example;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import com.tacz.guns.item.*;

import mod.arcomit.parkour.*;
import mod.arcomit.parkour.content.context.*;
import mod.arcomit.parkour.content.init.*;
import mod.arcomit.parkour.core.client.animation.firstperson.*;
import mod.arcomit.parkour.core.statemachine.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.registration.*;

public final class ParkourExample {
	public final Minecraft mc = Minecraft.start();
	public Player second;

	public static void main(String[] args) throws Exception {
		ModLoader.load(List.of(args).contains("--tacz"));
		CreativeModeTab tab = ParkourCreativeModeTabs.PARKOUR.get();
		System.out.println(tab.getDisplayName().key() + (tab.getDisplayItems().get(0).getItem() == ParkourBlocks.HORIZONTAL_BAR_ITEM.get() ? " holds parkour:horizontal_bar" : "")
				+ "\nstates " + ParkourStates.STATES.getEntries().stream().map(state -> state.getId()).toList() + "\npayloads " + PayloadRegistrar.REGISTERED.keySet());
		ParkourExample example = new ParkourExample();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(example.run(in.nextLine()));
	}

	public String run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		// Numbers line up with the words by index and any non-number becomes 0, so stone 1 64 -2
		// gives n = {0, 1, 64, -2} and the coordinates are n[1] to n[3].
		double[] n = Arrays.stream(w).mapToDouble(word -> word.matches("-?[\\d.]+") ? Double.parseDouble(word) : 0).toArray();
		// The last word picks the key, and any word not in the map picks attack: hold jump gives
		// the jump key, while press alone looks up press and gets attack.
		KeyMapping key = Map.of("jump", mc.options.keyJump, "sneak", mc.options.keyShift, "sprint", mc.options.keySprint, "use", mc.options.keyUse).getOrDefault(w[w.length - 1], mc.options.keyAttack);
		switch (w[0]) {
			case "stone" -> mc.setBlock(BlockPos.containing(n[1], n[2], n[3]), Blocks.STONE.defaultBlockState());
			// A fifth word x places as if facing north, which gives a bar on the X axis; any other
			// word faces east and gives the Z axis.
			case "bar" -> mc.setBlock(BlockPos.containing(n[1], n[2], n[3]), ParkourBlocks.HORIZONTAL_BAR.get()
					.getStateForPlacement(new BlockPlaceContext(w[4].equals("x") ? Direction.NORTH : Direction.EAST)));
			case "mob" -> mc.add(new LivingEntity(mc.level), new LivingEntity(mc.server), n[1], n[2], n[3]);
			case "second" -> second = mc.add(new AbstractClientPlayer(mc.level), new ServerPlayer(mc.server), n[1], n[2], n[3]);
			case "second-state" -> ParkourStateMachine.change(mc.serverCopy(second), ParkourStates.byId(ResourceLocation.parse(w[1])));
			case "player" -> mc.player.setPos(n[1], n[2], n[3]);
			case "move" -> mc.player.setDeltaMovement(n[1], n[2], n[3]);
			case "turn" -> mc.player.setYRot((float) n[1]);
			case "hold", "release" -> key.setDown(w[0].equals("hold"));
			case "press" -> mc.press(key);
			case "item", "gun" -> mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(w[0].equals("gun") ? new ModernKineticGunItem() : ParkourBlocks.HORIZONTAL_BAR_ITEM.get()));
			case "config" -> ParkourConfig.class.getField(w[1]).setBoolean(null, w[2].equals("true"));
			case "tick" -> {
				// Runs while i is below n[1], so tick 3 runs three ticks, tick 0 only reports, and
				// tick 2.5 runs three.
				for (int i = 0; i < n[1]; i++) mc.tick();
				// A frame: the parkour arms, drawn as the hand renderer mixin does, else vanilla's hands
				mc.drawn.clear();
				boolean arms = FirstPersonParkourRenderer.renderHands(1, new PoseStack(), new MultiBufferSource.BufferSource(), mc.player, 0);
				String out = describe(mc.player) + " motion " + mc.player.getDeltaMovement() + " " + FirstPersonParkourRenderer.motion().action()
						+ (arms ? " arms " + mc.drawn : " no arms") + " | server " + describe(mc.serverCopy(mc.player))
						+ (second == null ? "" : " | second " + describe(second)) + (mc.events.isEmpty() ? "" : " | " + mc.events);
				// Cleared after each report so the next one lists only newer events.
				mc.events.clear();
				return out;
			}
			default -> {
				return "unknown command: " + line;
			}
		}
		return "ok";
	}

	private static String describe(Player player) { return ParkourContext.get(player).state().getStateId() + " " + player.position(); }
}
