package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun CarDetailViewModel2.ValsanixPinRenewAction(requestModel: ValsanixPinRenewRequestModel) {
        // Collects the renew flow on the IO dispatcher; results reach CarDetailEventCollector with
        // event code 6.
        repository.valsanixPinRenew(requestModel)
            .flowOn(Dispatchers.IO)
            .collect(CarDetailEventCollector(this, 6))
    }
