package app.car.detail;

import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel;

/** Continuation state for the view model's Valsanix report check. */
public final class ValsanixReportContinuation extends Xi.c_2 {
    /**
     * Fields carry locals and the resume label across suspension points of
     * checkValsanixReportExist.
     */
    public RentCarDetailViewModel savedViewModel;
    public IsActiveValsanixReportExistRequestModel savedRequest;
    public int label;
    public final RentCarDetailViewModel repository;
    public Object result;

    public ValsanixReportContinuation(RentCarDetailViewModel carDetailViewModel, Xi.c_2 continuation) {
        super(continuation);
        this.repository = carDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
    	result = obj;
        // The sign bit marks this continuation as resumed, so the callee can tell a resume from a
        // fresh call.
        label |= Integer.MIN_VALUE;
        // The null request is passed because the saved request is restored from this state.
        return RentCarDetailViewModel.checkValsanixReportExist(repository, null, this);
    }
}
