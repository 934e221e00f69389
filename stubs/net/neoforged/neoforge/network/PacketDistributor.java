// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.network;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Runs the registered handler on the other side after a round trip through the codec. Only the local player has a client. */
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) { deliver(payload, Minecraft.getInstance().serverCopy(Minecraft.getInstance().player)); }
	public static void sendToPlayer(Player player, CustomPacketPayload payload) { if (player.getId() == Minecraft.getInstance().player.getId()) deliver(payload, Minecraft.getInstance().player); }
	public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.isTracking(minecraft.serverCopy(minecraft.player), entity)) deliver(payload, minecraft.player);
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(CustomPacketPayload payload, Player receiver) {
		Object[] registered = PayloadRegistrar.REGISTERED.get(payload.type().id());
		StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec) registered[0];
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encode(buffer, payload);
		((BiConsumer) registered[1]).accept(codec.decode(buffer), (IPayloadContext) () -> receiver);
	}
}
