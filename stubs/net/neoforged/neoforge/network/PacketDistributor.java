// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.network;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) { deliver(payload, Minecraft.getInstance().serverCopy(Minecraft.getInstance().player)); }
	/**
	 * Packets for any other player are dropped.
	 */
	public static void sendToPlayer(Player player, CustomPacketPayload payload) { if (player.getId() == Minecraft.getInstance().player.getId()) deliver(payload, Minecraft.getInstance().player); }
	public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.tracking.contains(minecraft.player.getId() + ">" + entity.getId())) deliver(payload, minecraft.player);
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(CustomPacketPayload payload, Player receiver) {
		// Handled at once in this call, without any network.
		Object[] registered = PayloadRegistrar.REGISTERED.get(payload.type().id());
		StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec) registered[0];
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encode(buffer, payload);
		((BiConsumer) registered[1]).accept(codec.decode(buffer), (IPayloadContext) () -> receiver);
	}
}
