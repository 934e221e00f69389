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
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

/** Loads the mod as FML would (TaCZ present with --tacz) and plays the commands read from standard input. */
public final class ParkourExample {
    public final Minecraft mc = Minecraft.start();
    public Player second;

    public static void main(String[] args) throws Exception {
        ModLoader.load(List.of(args).contains("--tacz"));
        CreativeModeTab tab = ParkourCreativeModeTabs.PARKOUR.get();
        System.out.println("tab " + tab.getDisplayName().key() + " holds " + (tab.getDisplayItems().get(0).getItem() == ParkourBlocks.HORIZONTAL_BAR_ITEM.get() ? ParkourBlocks.HORIZONTAL_BAR_ITEM.getId() : "?")
                + "\nstates " + ParkourStates.STATES.getEntries().stream().map(DeferredHolder::getId).toList() + "\npayloads " + PayloadRegistrar.REGISTERED.keySet());
        ParkourExample example = new ParkourExample();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(example.run(in.nextLine()));
    }

    /** Runs one command; a run of ticks tells what the players are doing. */
    public String run(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split("\\s+");
        double[] n = Arrays.stream(w).skip(1).mapToDouble(s -> s.matches("-?[\\d.]+") ? Double.parseDouble(s) : 0).toArray();
        KeyMapping key = w.length < 2 ? null : switch (w[1]) {
            case "jump" -> mc.options.keyJump;
            case "sneak" -> mc.options.keyShift;
            case "sprint" -> mc.options.keySprint;
            default -> mc.options.keyAttack;
        };
        switch (w[0]) {
            case "stone" -> mc.setBlock(BlockPos.containing(n[0], n[1], n[2]), Blocks.STONE.defaultBlockState());
            case "bar" -> mc.setBlock(BlockPos.containing(n[0], n[1], n[2]), ParkourBlocks.HORIZONTAL_BAR.get().defaultBlockState()
                    .setValue(BlockStateProperties.HORIZONTAL_AXIS, Direction.Axis.valueOf(w[4].toUpperCase())));
            case "mob" -> mc.add(new LivingEntity(mc.level), new LivingEntity(mc.server), n[0], n[1], n[2]);
            case "second" -> second = mc.add(new AbstractClientPlayer(mc.level), new ServerPlayer(mc.server), n[0], n[1], n[2]);
            // What the second player's own client would report
            case "second-state" -> ParkourStateMachine.change(mc.serverCopy(second), ParkourStates.byId(ResourceLocation.parse(w[1])));
            case "player" -> mc.player.setPos(n[0], n[1], n[2]);
            case "move" -> mc.player.setDeltaMovement(n[0], n[1], n[2]);
            case "turn" -> mc.player.setYRot((float) n[0]);
            case "hold", "release" -> key.setDown(w[0].equals("hold"));
            case "press" -> mc.press(key);
            case "gun" -> mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new ModernKineticGunItem()));
            case "config" -> ParkourConfig.class.getField(w[1]).setBoolean(null, w[2].equals("true"));
            case "tick" -> {
                for (int i = 0; i < n[0]; i++) mc.tick();
                // A frame: the parkour arms, drawn as the hand renderer mixin does, else vanilla's hands
                mc.drawn.clear();
                boolean hands = FirstPersonParkourRenderer.renderHands(1, new PoseStack(), new MultiBufferSource.BufferSource(), mc.player, 0);
                String out = describe(mc.player) + " motion " + mc.player.getDeltaMovement() + " " + FirstPersonParkourRenderer.motion().action()
                        + (hands ? " arms " + mc.drawn : " vanilla hands") + " | server " + describe(mc.serverCopy(mc.player))
                        + (second == null ? "" : " | second " + describe(second)) + (mc.events.isEmpty() ? "" : " | " + mc.events);
                mc.events.clear();
                return out;
            }
            default -> {
                return "unknown command: " + line;
            }
        }
        return "ok";
    }

    private static String describe(Player player) {
        return ParkourContext.get(player).state().getStateId() + " " + player.position();
    }
}
