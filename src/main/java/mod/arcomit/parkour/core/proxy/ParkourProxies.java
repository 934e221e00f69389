/*
 * Default answers: shift comes from the player's own flag, jumping always reads false, parkour
 * counts as enabled exactly when the context's stored flag says so, and playing sounds or sending
 * the position does nothing. Each field is a public static that can be replaced as a whole.
 */
package mod.arcomit.parkour.core.proxy;

import mod.arcomit.parkour.content.context.*;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

/** What common code asks of its side: the server's answers; the client setup installs its own. */
public final class ParkourProxies {
    public interface InputProxy {
        default boolean getShiftKeyDown(Player player) { return player.isShiftKeyDown(); }
        default boolean getJumping(Player player) { return false; }
    }

    public interface ClientConfigProxy {
        boolean isEnableParkour(ParkourContext context);
    }

    public interface SoundProxy {
        void playEntityBoundSound(SoundEvent sound, SoundSource source, float volume, float pitch, Player player, long seed);
    }

    public interface LocalPlayerServicesProxy {
        void sendPosition(Player player);
    }

    public static InputProxy INPUT_PROXY = new InputProxy() {};
    /**
     * On the server this stored flag is the one each incoming StatePayload from the client writes
     * before the state change.
     */
    public static ClientConfigProxy GET_CLIENT_CONFIG_PROXY = context -> context.state().isParkourEnabled();
    public static SoundProxy SOUND_PROXY = (sound, source, volume, pitch, player, seed) -> {};
    public static LocalPlayerServicesProxy LOCAL_PLAYER_SERVICES_PROXY = player -> {};
}
