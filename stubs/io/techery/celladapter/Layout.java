/*
 * Stand-in for techery's CellAdapter (io.techery:celladapter, not served): the layout a Cell is
 * inflated from.
 */
package io.techery.celladapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}
