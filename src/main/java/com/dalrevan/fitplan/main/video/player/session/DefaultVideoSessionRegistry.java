/*
 * The key and the id of an owner both come from generate(owner), so either name yields the same
 * value.
 */
package com.dalrevan.fitplan.main.video.player.session;

import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;

/**
 * The key of HashCodeKeyGenerator: one player per owner instance.
 */
public class DefaultVideoSessionRegistry<T> extends HashCodeKeyGenerator<T> implements VideoSessionRegistry<T> {

    @Override
    public String getSessionKey(T owner) {
        return generate(owner);
    }

    @Override
    public String getSessionId(T owner) {
        return generate(owner);
    }
}
