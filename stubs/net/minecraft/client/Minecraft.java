// Stand-in, not Minecraft's code.
package net.minecraft.client;

import com.tacz.guns.api.item.*;
import com.tacz.guns.client.input.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

/** A client and its server: each entity has a copy on each side. */
public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final Level level = new Level(true), server = new Level(false);
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	public final List<String> drawn = new ArrayList<>(), events = new ArrayList<>();
	public LocalPlayer player;
	public Object screen;
	private final List<KeyMapping> tapped = new ArrayList<>();
	public final Set<String> tracking = new HashSet<>();
	public static Minecraft getInstance() { return instance; }
	public static Minecraft start() {
		instance = new Minecraft();
		instance.player = instance.add(new LocalPlayer(instance.level), new ServerPlayer(instance.server), 0, 0, 0);
		return instance;
	}
	public <T extends Entity> T add(T client, Entity server, double x, double y, double z) {
		client.setId(server.getId());
		for (Entity copy : List.of(client, server)) {
			copy.setPos(x, y, z);
			copy.level().entities.add(copy);
		}
		return client;
	}
	public void setBlock(BlockPos pos, BlockState state) {
		level.setBlock(pos, state, 3);
		server.setBlock(pos, state, 3);
	}
	@SuppressWarnings("unchecked")
	public <T extends Entity> T serverCopy(Entity entity) { return (T) server.getEntity(entity.getId()); }
	public boolean isPaused() { return false; }
	public boolean isWindowActive() { return true; }
	public Entity getCameraEntity() { return player; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return new EntityRenderDispatcher(); }
	/**
	 * This stub always gives a partial tick of 1, not the real fraction of the frame.
	 */
	public DeltaTracker getTimer() { return new DeltaTracker(); }
	public SoundManager getSoundManager() { return new SoundManager(); }
	public void press(KeyMapping key) {
		key.setDown(true);
		tapped.add(key);
		if (!key.mouse) NeoForge.EVENT_BUS.post(new InputEvent.Key(key.key, 1));
		else if (NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(key.key, 1)).isCanceled()) events.add(key.name + " cancelled");
		else if (ModList.get().isLoaded("tacz") && IGun.getIGunOrNull(player.getMainHandItem()) != null) ShootKey.SHOOT_KEY.setDown(true);
		else events.add(key.name);
	}
	/**
	 * One call ticks the client and then the server, unlike Minecraft, where an integrated server
	 * ticks on its own thread.
	 */
	public void tick() {
		player.input.jumping = options.keyJump.isDown();
		player.input.shiftKeyDown = options.keyShift.isDown();
		player.setSprinting(options.keySprint.isDown());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (ModList.get().isLoaded("tacz")) ShootKey.shootControllerTick(ShootKey.SHOOT_KEY.isDown());
		for (Level side : List.of(level, server)) {
			for (Entity e : List.copyOf(side.entities)) if (e instanceof Player p) p.tick();
			if (side == level) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		}
		// StartTracking is posted once for every ordered pair of players, whatever their distance,
		// unlike Minecraft, which tracks by view range.
		for (Entity a : server.entities) for (Entity b : server.entities) {
			if (a != b && a instanceof ServerPlayer tracker && b instanceof Player && tracking.add(a.getId() + ">" + b.getId())) NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(tracker, b));
		}
		tapped.forEach(key -> key.setDown(false));
		tapped.clear();
	}
}
