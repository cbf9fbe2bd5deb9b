/*
 * Lists, on an event class, the provider classes that should receive that event; runtime retention
 * lets Analytics read it reflectively at each logInfo call.
 */
package com.dalrevan.fitplan.analytics.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderTypes {
   Class [] providers();
}
