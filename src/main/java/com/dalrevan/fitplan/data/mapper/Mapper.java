/*
 * One-way conversion contract from a value of type T to type R.
 */
package com.dalrevan.fitplan.data.mapper;

public interface Mapper<T, R> {
    R map(T value);
}
