/*
 * Process-wide access point that hands out controllers for players kept in a PlayerStore under
 * string keys. init must run before get, getInstance or any player lookup; until then get throws.
 * Each lookup fetches the stored player for the key, creating and storing a fresh one from the
 * factory when none exists or the stored one is released. The stored player is then wrapped in a
 * BasePlayerController inside a SafePlayerController, and optionally a focus-aware decorator on
 * top.
 */
package com.dalrevan.fitplan.main.video.player;

import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManager;
import com.dalrevan.fitplan.main.video.player.proxy.BasePlayerController;
import com.dalrevan.fitplan.main.video.player.proxy.CorePlayerController;
import com.dalrevan.fitplan.main.video.player.proxy.FocusPlayerController;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.player.proxy.SafePlayerController;
import com.dalrevan.fitplan.main.video.player.store.PlayerStore;
import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class VideoPlayer {
    /**
     * Assigned only by init; get throws until then.
     */
    private static VideoPlayer instance;

    private PlayerFactory playerFactory;
    private PlayerStore store;

    private VideoPlayer(PlayerFactory playerFactory, PlayerStore store) {
        this.playerFactory = playerFactory;
        this.store = store;
    }

    /**
     * Each call builds a new instance, so a later init replaces the earlier factory and store for
     * all subsequent get calls.
     */
    public static synchronized void init(PlayerFactory playerFactory, PlayerStore store) {
        instance = new VideoPlayer(playerFactory, store);
    }

    public static VideoPlayer get() {
        if (instance == null) {
            throw new IllegalStateException("Call `VideoPlayer.init(Context)`" +
                    " before calling this method.");
        }
        return instance;
    }

    /** get() under the name the plan header uses. */
    public static VideoPlayer getInstance() {
        return get();
    }

    /** getSafePlayer under the name the plan header uses. */
    public PlayerController getPlayer(@Nonnull String key) {
        return getSafePlayer(key);
    }

    public PlayerController getSafePlayer(@Nonnull String key) {
        return getSafePlayer(key, playerFactory);
    }

    /** getSafePlayer, a missing player made by the given factory (VideoPlayerFactory's module). */
    PlayerController getSafePlayer(@Nonnull String key, PlayerFactory playerFactory) {
        // A missing or released player for this key is replaced by a new one from the given
        // factory and stored under the same key. A live one is reused.
        AbstractVideoPlayer player = store.get(key);
        if (player == null || player.isReleased()) {
            player = playerFactory.createPlayer();
            store.put(key, player);
        }
        // Each call builds new wrappers around the same stored player, so controllers obtained for
        // one key all drive one player and share its listeners and observers.
        return new SafePlayerController(new BasePlayerController(player));
    }

    public PlayerController getFocusablePlayer(String key, BackgroundAudioManager audioManager) {
        // The FocusPlayerController constructor installs its own focus listener on the audio
        // manager. With BackgroundAudioManagerImpl, which holds one listener, this replaces the
        // listener of any controller built earlier with that manager.
        return new FocusPlayerController(getSafePlayer(key), audioManager);
    }

    public PlayerController getCorePlayer(String key, BackgroundAudioManager audioManager) {
        // Same wrapping as getFocusablePlayer but with CorePlayerController, which mutes on focus
        // loss instead of pausing.
        return new CorePlayerController(getSafePlayer(key), audioManager);
    }

    public List<PlayerController> getAllPlayers() {
        List<PlayerController> abstractVideoPlayerList = new ArrayList<>();
        // Wraps every player the store returns, in the store's order, without the released-player
        // replacement done by getSafePlayer.
        for (AbstractVideoPlayer v : store.getAll()) {
            abstractVideoPlayerList.add(new SafePlayerController(new BasePlayerController(v)));
        }
        return abstractVideoPlayerList;
    }
}
