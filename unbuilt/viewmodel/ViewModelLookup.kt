package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import keys.CreationKeys
import kotlin.reflect.KClass

/**
 * Looks up a [ViewModel] in a given [ViewModelStore] or otherwise creates one by using
 * the given [factory].
 */
class ViewModelLookup(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {

    /**
     * Returns a view model that is already associated with this view model store or
     * creates a new one and links it to this view model store.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val existingViewModel = store.get(key)
        // isInstance is false for null, so a missing key or an entry of another class falls
        // through to creation, and put then replaces that entry.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as T
        }
        // Each request gets its own extras carrying this key for the factory.
        val extras = MutableCreationExtras(this.extras).apply {
            set(CreationKeys.ViewModelKey, key)
        }
        // A factory that doesn't implement an overload throws AbstractMethodError; each catch
        // falls back to the next simpler create signature.
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, viewModel)
        return viewModel
    }
}
