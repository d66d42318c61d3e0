package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel

suspend fun CarDetailViewModel2.ValsanixPinConfirmAction(requestModel: ValsanixPinConfirmRequestModel) {
        // Results are passed to CarDetailEventCollector with event code 5.
        repository.valsanixPinConfirm(requestModel)
            .collect(CarDetailEventCollector(this, 5))
    }
