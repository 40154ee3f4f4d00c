/* Stand-in for Auto Dagger's AutoDaggerModule, named by the checked-in Dagger component's builder; it provides nothing. */
package se.ansman.dagger.auto;

public final class AutoDaggerModule {
}
