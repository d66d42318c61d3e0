// The kind of ValsanixRetryRunnable (14) that polls another version's ValsanixReportViewModel, absent
// from the tree, on its resource.Resource results: the built RentCarDetailViewModel.checkValsanixReportExist
// runs the same retry (ReportExistFlowLambda) on ResourceState; kept here unchanged, out of the build.
package app.favorite

import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistResponseModel
import valsanix.ValsanixReportViewModel
import resource.ErrorResource
import resource.Resource
import resource.SuccessResource

/**
 * For stateId 14, target must be the report view model and payload the request model, because both
 * are cast without checks when a retry is needed.
 */
class OtherVersionValsanixRetryRunnableCases(
    @JvmField val target: Any?,
    @JvmField val stateId: Int,
    @JvmField val payload: Any?,
) {

    suspend fun a(value: Any?) {
        // Only stateId 14 is handled; any other value is ignored.
        when (this.stateId) {
            14 -> {
                handleValsanixResult(value as Resource<*>)
            }
        }
    }

    suspend fun handleValsanixResult(resource: Resource<*>) {
        val viewModel = this.target as ValsanixReportViewModel
        // A resource that is neither success nor error is dropped, so neither the report result
        // nor a retry is reached.
        if (resource !is SuccessResource<*>) {
            if (resource is ErrorResource<*>) {
                ValsanixReportViewModel.getReportResult(viewModel).m(resource)
            }
            return
        }
        // A maximum of one means the first success is delivered without reading its body.
        if (ValsanixReportViewModel.getMaxRetryCount(viewModel) == 1) {
            ValsanixReportViewModel.getReportResult(viewModel).m(resource)
            return
        }
        val model = resource.a() as IsActiveValsanixReportExistResponseModel
        // A successful response that carries data ends polling at once.
        if (model.success && model.data != null) {
            ValsanixReportViewModel.getReportResult(viewModel).m(resource)
            return
        }
        // With a maximum of 3, the count goes 0, 1, 2, 3 over three retries, and the fourth
        // unfinished answer is delivered as is.
        if (ValsanixReportViewModel.getRetryCount(viewModel) >= ValsanixReportViewModel.getMaxRetryCount(viewModel)) {
            ValsanixReportViewModel.getReportResult(viewModel).m(resource)
            return
        }
        // The count is raised before the next check, so the answer to that check is measured
        // against the new count.
        ValsanixReportViewModel.setRetryCount(viewModel, ValsanixReportViewModel.getRetryCount(viewModel) + 1)
        pj.m_2.s(ValsanixReportViewModel.getRetryDelayMillis(viewModel))
        // Each retry sends the same request payload that started the polling.
        ValsanixReportViewModel.checkReport(
            this.target as ValsanixReportViewModel,
            this.payload as IsActiveValsanixReportExistRequestModel
        )
    }

}
