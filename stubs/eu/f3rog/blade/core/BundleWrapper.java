/*
 * Stand-in for Blade's BundleWrapper (eu.f3rog.blade:core, not served). The app's *_Helper classes
 * read and write arguments, extras and saved state through it under Blade's key formats
 * ("<Arg-x>", "<Extra-x>", "<Stateful-x>").
 */
package eu.f3rog.blade.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleWrapper {

    private final Bundle bundle;

    private BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A null bundle reads as empty, so every get returns its fallback. */
    public static BundleWrapper from(Bundle bundle) {
        return new BundleWrapper(bundle);
    }

    /** The stored value, or {@code current} when the key is absent. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T current) {
        if (bundle == null || !bundle.containsKey(key)) {
            return current;
        }
        return (T) bundle.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Cannot put " + value.getClass() + " under " + key);
        }
    }
}
