/*
 * Name and value pair, both final, handed to UpdateProvider implementations unchanged.
 */
package com.dalrevan.fitplan.analytics.core;

public class Attribute<T> {

    public final String name;
    public final T value;

    public Attribute(String name, T value) {
        this.name = name;
        this.value = value;

    }

}
