/*
 * Copies a found field's value into the shared product info state as its document number, and
 * leaves the state as is when no field was found.
 */
package app.hotel.detail

import app.hotel.detail.HotelDetailViewModel.HotelProductInfoResultState
import kotlin.jvm.internal.Ref
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType

internal class UpdateDocumentFieldAction(
    private val documentRef: Ref.ObjectRef<KeyValueModelTwoType<*, *>?>,
    private val stateRef: Ref.ObjectRef<HotelProductInfoResultState>
) : () -> Unit {
    override operator fun invoke() {
        val doc = documentRef.element
        if (doc != null) {
            // The field's value must be a String for this cast.
            stateRef.element = stateRef.element.copy(
                productInfoDocumentNo = doc.value as String
            )
        }
    }
}
