package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A generic superclass for injected fragments that display a view binding.
 */
abstract class BaseBindingFragment<V : ViewBinding> :
    DaggerFragment() {
    /**
     * Holds the binding only while the view exists; it is cleared in onDestroyView so the fragment
     * does not keep a destroyed view tree alive.
     */
    private var _viewBinding: V? = null

    /**
     * A required binding description.
     * Can only be used between onCreateView and onDestroyView.
     */
    val binding: V
        get() = _viewBinding!!

    /** The binding, for callers that name it this way; same rules as [binding]. */
    fun requireBinding(): V = binding

    /** Hides the screen's loading state; screens that show one override this. */
    open fun hideLoading() {
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V
    abstract fun initView(binding: V, savedInstanceState: Bundle?)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun hideKeyboard() {
        // Does nothing when the fragment is detached or no view in the activity has focus.
        val currentActivity = activity ?: return
        val view: View = currentActivity.currentFocus ?: return
        val inputMethodManager =
            currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Final so every subclass gets its binding created before initView runs and returned as the
     * fragment's root view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = createBinding(inflater, container)
        initView(binding, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the binding is still set during the superclass teardown.
        _viewBinding = null
    }

}
