/*
 * Builds a key by appending the model's hashCode to a fixed prefix. Models with equal hash codes
 * get the same key, and a null model throws NullPointerException.
 */
package com.dalrevan.fitplan.main.video.player.key;

public class HashCodeKeyGenerator<T> implements KeyGenerator<T> {
    private static final String KEY_DEFAULT = "com.dalrevan.fitplan.PlayerKeyHashCodeGenerator:key=";

    @Override
    public String generate(T model) {
        return KEY_DEFAULT + model.hashCode();
    }

}
