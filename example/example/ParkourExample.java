package example;

import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.item.ModernKineticGunItem;

import mod.arcomit.parkour.ParkourConfig;
import mod.arcomit.parkour.content.context.ParkourContext;
import mod.arcomit.parkour.content.init.ParkourBlocks;
import mod.arcomit.parkour.content.init.ParkourCreativeModeTabs;
import mod.arcomit.parkour.content.init.ParkourStates;
import mod.arcomit.parkour.core.client.animation.firstperson.FirstPersonParkourRenderer;
import mod.arcomit.parkour.core.statemachine.ParkourStateMachine;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;

/** Loads the mod as FML would (TaCZ present with --tacz) and plays the commands read from standard input. */
public final class ParkourExample {
    public final Minecraft mc = Minecraft.start();
    public Player second;
    private final Map<String, KeyMapping> keys = Map.of("jump", mc.options.keyJump, "sneak", mc.options.keyShift,
            "sprint", mc.options.keySprint, "attack", mc.options.keyAttack);

    public static void main(String[] args) throws Exception {
        ModLoader.load(List.of(args).contains("--tacz"));
        var tab = ParkourCreativeModeTabs.PARKOUR.get();
        System.out.println("tab " + tab.getDisplayName().key() + ": " + tab.getDisplayItems().stream()
                .map(stack -> stack.getItem() == ParkourBlocks.HORIZONTAL_BAR_ITEM.get() ? ParkourBlocks.HORIZONTAL_BAR_ITEM.getId() : "?").toList());
        System.out.println("states " + ParkourStates.STATES.getEntries().stream().map(DeferredHolder::getId).toList());
        System.out.println("payloads " + PayloadRegistrar.REGISTERED.keySet());
        ParkourExample example = new ParkourExample();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(example.run(in.nextLine()));
    }

    /** Runs one command; returns what a run of ticks did. */
    public String run(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "stone" -> mc.setBlock(pos(w), Blocks.STONE.defaultBlockState());
            case "bar" -> mc.setBlock(pos(w), ParkourBlocks.HORIZONTAL_BAR.get().defaultBlockState()
                    .setValue(BlockStateProperties.HORIZONTAL_AXIS, Direction.Axis.valueOf(w[4].toUpperCase())));
            case "mob" -> mc.add(new LivingEntity(mc.level), new LivingEntity(mc.server), d(w, 1), d(w, 2), d(w, 3));
            case "player" -> mc.player.setPos(d(w, 1), d(w, 2), d(w, 3));
            case "move" -> mc.player.setDeltaMovement(d(w, 1), d(w, 2), d(w, 3));
            case "turn" -> mc.player.setYRot((float) d(w, 1));
            case "second" -> second = mc.add(new AbstractClientPlayer(mc.level), new ServerPlayer(mc.server), d(w, 1), d(w, 2), d(w, 3));
            // What the second player's own client reports to the server
            case "second-state" -> ParkourStateMachine.change(mc.serverCopy(second), ParkourStates.byId(ResourceLocation.parse(w[1])));
            case "hold", "release" -> keys.get(w[1]).setDown(w[0].equals("hold"));
            case "press" -> mc.press(keys.get(w[1]));
            case "item" -> mc.player.setItemInHand(InteractionHand.MAIN_HAND, w[1].equals("gun") ? new ItemStack(new ModernKineticGunItem()) : ItemStack.EMPTY);
            case "config" -> {
                try {
                    ParkourConfig.class.getField(w[1]).setBoolean(null, Boolean.parseBoolean(w[2]));
                } catch (ReflectiveOperationException e) {
                    return "no such setting: " + w[1];
                }
            }
            case "tick" -> {
                for (int i = 0; i < d(w, 1); i++) mc.tick();
                // A frame: the parkour arms, drawn as the hand renderer mixin does, else vanilla's hands
                mc.drawn.clear();
                if (!FirstPersonParkourRenderer.renderHands(1, new PoseStack(), new MultiBufferSource.BufferSource(), mc.player, 0)) mc.drawn.add("vanilla");
                String out = describe(mc.player) + " motion=" + mc.player.getDeltaMovement() + " fp=" + FirstPersonParkourRenderer.motion().action()
                        + " hands=" + mc.drawn + " | server " + describe(mc.serverCopy(mc.player)) + (second == null ? "" : " | second " + describe(second));
                out += mc.events.isEmpty() ? "" : " | " + mc.events;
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

    private static BlockPos pos(String[] w) {
        return BlockPos.containing(d(w, 1), d(w, 2), d(w, 3));
    }

    private static double d(String[] w, int i) {
        return Double.parseDouble(w[i]);
    }
}
