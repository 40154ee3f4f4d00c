/*
 * Stand-in for Auto Dagger's @AutoBind (se.ansman.dagger.auto). The bindings it made at build time are already
 * written out in the checked-in Dagger component, so here it is a marker only.
 */
package se.ansman.dagger.auto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AutoBind {
}
