package app.carui

import android.view.View
import app.binding.RentCarWebPageBinding

/**
 * Shows a loaded contract in the contract sheet's web view; a failed load shows its message as
 * the page instead.
 */
class ContractStateObserver(private val binding: RentCarWebPageBinding) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val state = value as? ContractState ?: return
        val html = state.content ?: state.messageBody ?: return
        binding.stateLayout.visibility = View.GONE
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
