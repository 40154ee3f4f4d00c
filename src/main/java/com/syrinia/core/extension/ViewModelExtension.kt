/*
 * Builds lazy ViewModel delegates whose instance comes from a caller lambda that is given a
 * SavedStateHandle. Each delegate wraps the lambda in an AbstractSavedStateViewModelFactory seeded
 * with fragment arguments or intent extras. The delegates differ mainly in which ViewModelStore
 * keeps the instance: the fragment's, the host activity's, or the activity's own. Store, extras
 * and factory are produced only when the delegate is first read. An instance already held in the
 * store under the same key is returned as is, so the lambda only runs when nothing is stored yet.
 */
package com.syrinia.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 支持 assisted 输入的 Lazy view model
 * @param viewModelProducer 创建 viewModel 的回调，其中的参数 [SavedStateHandle] 是传入的参数
 *
 * 用例：
 *
 * ```kotlin
 * class DemoViewModel(handle: SavedStateHandle): ViewModel() {}
 *
 * class DemoFragment: Fragment() {
 *
 *   private val viewModel: DemoViewModel by assistedViewModel {
 *       DemoViewModel(it)
 *   }
 * }
 * ```
 */
inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    crossinline viewModelProducer: (stateHandle: SavedStateHandle) -> T
): Lazy<T> {
    // Saves state through this fragment's registry, with its arguments as the handle's initial
    // values.
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                // The provider requests T::class, so VM is T here and the unchecked cast holds.
                return viewModelProducer(handle) as VM
            }
        }
    }
    val ownerProducer = { this }
    // Resolved once and shared, so the store and extras producers always see the same owner.
    val owner: Lazy<ViewModelStoreOwner> = lazy(mode = LazyThreadSafetyMode.NONE) { ownerProducer() }
    val storeProducer: () -> ViewModelStore = { owner.value.viewModelStore }
    // Falls back to empty extras when the owner offers no default factory.
    val extrasProducer: () -> CreationExtras = {
        val ownerValue = owner.value
        (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
    return createViewModelLazy(T::class, storeProducer, extrasProducer, factoryProducer)
}

inline fun <reified T : ViewModel> Fragment.assistedActivityViewModel(
    crossinline viewModelProducer: (stateHandle: SavedStateHandle) -> T
): Lazy<T> {
    // Only the store moves to the activity; the handle is still tied to this fragment's registry
    // and arguments.
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                return viewModelProducer(handle) as VM
            }
        }
    }
    // requireActivity throws if the fragment is not attached when the value is first read.
    val storeProducer: () -> ViewModelStore = { requireActivity().viewModelStore }
    val extrasProducer: () -> CreationExtras = { requireActivity().defaultViewModelCreationExtras }
    return createViewModelLazy(T::class, storeProducer, extrasProducer, factoryProducer)
}

inline fun <reified T : ViewModel> FragmentActivity.assistedViewModel(
    crossinline viewModelProducer: (stateHandle: SavedStateHandle) -> T
): Lazy<T> {
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(this, this.intent.extras) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                return viewModelProducer(handle) as VM
            }
        }
    }
    val storeProducer: () -> ViewModelStore = { viewModelStore }
    val extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras }
    // ViewModelLazy takes the factory before the extras, unlike createViewModelLazy.
    return ViewModelLazy(T::class, storeProducer, factoryProducer, extrasProducer)
}

/**
 * 创建 [ViewModelProvider.Factory] 对象
 * @param f 用于创建 [ViewModel] 的函数
 * @return [ViewModelProvider.Factory] 对象
 */
inline fun <reified VM : ViewModel> viewModelProviderFactoryOf(crossinline f: () -> VM): ViewModelProvider.Factory {
    // modelClass is ignored, so any requested class gets f()'s result.
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return f() as T
        }
    }
}
