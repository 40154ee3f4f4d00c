/* Stand-in for Auto Dagger's Hilt wrapper of AutoDaggerModule, named by the checked-in Hilt components. */
package se.ansman.dagger.auto;

public final class HiltWrapper_AutoDaggerModule {
}
