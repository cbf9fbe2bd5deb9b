package com.dalrevan.fitplan.main.video.player.scope;

import com.dalrevan.fitplan.main.video.player.key.HashCodeKeyGenerator;

/**
 * The key of HashCodeKeyGenerator: one player per owner instance.
 */
public class ScopeProviderImpl<T> extends HashCodeKeyGenerator<T> implements ScopeProvider<T> {

    @Override
    public String getScope(T owner) {
        return generate(owner);
    }
}
