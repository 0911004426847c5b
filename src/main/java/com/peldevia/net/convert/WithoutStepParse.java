/*
 * A marker annotation retained at runtime so reflection can detect it.
 */
package com.peldevia.net.convert;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithoutStepParse {
}
