package com.syrinia.gamelauncher

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

/**
 * Stands for the app's @AndroidEntryPoint activity so its Hilt fragments attach under Robolectric: a fragment's inject
 * call reaches [inject] (the test sets the fields via its MembersInjector); activity view models come from [viewModels].
 */
open class HiltFragmentHost : FragmentActivity(), GeneratedComponentManager<Any> {
    var inject: (Fragment) -> Unit = {}
    var viewModels: (Class<*>) -> ViewModel = { throw UnsupportedOperationException(it.name) }
    /** A Hilt fragment's own view models (ViewModelProvider(fragment)), each made from the SavedStateHandle Hilt gives it. */
    var fragmentViewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = emptyMap()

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
                GeneratedComponent::class.java, FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
                Class.forName(fragment.javaClass.name + "_GeneratedInjector"),
            ) { _, name, _ -> if (name == "getHiltInternalFactoryFactory") factories() else inject(fragment) }
        }
    }

    /** Hilt's factory for a fragment's view models: the ones in [fragmentViewModels], over the fragment's SavedStateHandle. */
    private fun factories(): Any {
        lateinit var handle: SavedStateHandle
        val builder = component(ViewModelComponentBuilder::class.java) { self, name, args ->
            if (name == "savedStateHandle") handle = args[0] as SavedStateHandle
            if (name != "build") self
            else component(GeneratedComponent::class.java, ViewModelComponent::class.java, ViewModelFactoriesEntryPoint::class.java) { _, _, _ ->
                fragmentViewModels.entries.associate { (type, make) -> type.name to javax.inject.Provider { make(handle) } }
            }
        }
        return DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(fragmentViewModels.keys.map { it.name }.toSet(), builder)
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
