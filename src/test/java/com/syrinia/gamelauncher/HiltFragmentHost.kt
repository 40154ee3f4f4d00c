package com.syrinia.gamelauncher

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

/**
 * Stands where the app's @AndroidEntryPoint activity would, so its Hilt fragments attach under Robolectric: the
 * fragment component each one asks for hands its inject call to [inject] (the test sets the @Inject fields as the
 * fragment's MembersInjector does), and the activity-scoped view models its screens ask for come from [viewModels].
 * Fragments go into R.id.fragment_container, as MainActivity's layout holds it.
 */
class HiltFragmentHost : FragmentActivity(), GeneratedComponentManager<Any> {
    var inject: (Fragment) -> Unit = {}
    var viewModels: (Class<*>) -> ViewModel = { throw UnsupportedOperationException(it.name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(viewModels(modelClass))!!
        }

    // Hilt's view-model factory finds no view model of its own here (no keys), so it hands each to [viewModels].
    override fun generatedComponent(): Any = component(
        GeneratedComponent::class.java, FragmentComponentBuilderEntryPoint::class.java,
        Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
    ) { _, name, _ ->
        when (name) {
            "fragmentComponentBuilder" -> builder()
            "getViewModelKeys" -> emptySet<String>()
            else -> null
        }
    }

    /** The fragment component builder: fragment(f) keeps f; build() gives a component whose inject call reaches [inject]. */
    private fun builder(): Any {
        lateinit var fragment: Fragment
        return component(FragmentComponentBuilder::class.java) { self, name, args ->
            if (name == "fragment") self.also { fragment = args[0] as Fragment }
            else component(
                GeneratedComponent::class.java, FragmentComponent::class.java,
                Class.forName(fragment.javaClass.name + "_GeneratedInjector"),
            ) { _, _, _ -> inject(fragment) }
        }
    }
}

/**
 * The application a [HiltFragmentHost] runs in (@Config(application = HiltHostApp::class)): Hilt's fragments ask it
 * whether their getContext fix is switched off (it isn't).
 */
class HiltHostApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any =
        component(GeneratedComponent::class.java, FragmentGetContextFixEntryPoint::class.java) { _, _, _ -> emptySet<Boolean>() }
}

private fun component(vararg types: Class<*>, answer: (Any, String, Array<Any?>) -> Any?): Any =
    Proxy.newProxyInstance(HiltHostApp::class.java.classLoader, types) { self, m, args ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === args?.get(0)
            "toString" -> types.joinToString { it.simpleName }
            else -> answer(self, m.name, args ?: emptyArray())
        }
    }
