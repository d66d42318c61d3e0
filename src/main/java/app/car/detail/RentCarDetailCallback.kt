package app.car.detail

import androidx.navigation.fragment.findNavController
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment

/**
 * Callbacks of the car detail screen, chosen by [type]: 0 opens the search dialog to edit the
 * reservation (edit button), 1 shows a credit-report (Valsanix) message from the view model's
 * UI state.
 */
class RentCarDetailCallback(private val fragment: RentCarDetailFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> fragment.findNavController().navigate(ActionCarDetailToCarSearchDialog())
            else -> {
                val state = value as? CarDetailUiState ?: return
                fragment.showAlertMessage(state.title + "\n" + state.subTitle)
            }
        }
    }
}
