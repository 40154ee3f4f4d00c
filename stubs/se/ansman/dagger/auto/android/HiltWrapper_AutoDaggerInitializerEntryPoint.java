/* Stand-in for Auto Dagger's Hilt entry point, which the checked-in singleton component extends; it asks for nothing. */
package se.ansman.dagger.auto.android;

public interface HiltWrapper_AutoDaggerInitializerEntryPoint {
}
