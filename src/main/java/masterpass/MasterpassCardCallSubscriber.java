package masterpass;

import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.mirovia.turkiye.mp.MPCard;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import masterpass.api.MasterpassApiHelper;
import masterpass.api.MasterpassResponseEmitter;

/**
 * The two Masterpass calls of MasterpassRemoteDataStore that need more than the request: kind 5
 * registers a card with the MPCard built from the form, kind 6 starts the 3-D Secure validation in
 * the request's web view. Each emits the SDK's answer on the subscribing emitter.
 */
public final class MasterpassCardCallSubscriber implements FlowableOnSubscribe {
    private final MasterpassApiHelper helper;
    private final Object request;
    private final Object extra;
    private final int kind;

    /** Kind 6: 3-D Secure validation; the SDK drives the web view, so it starts on the UI thread. */
    public MasterpassCardCallSubscriber(MasterpassApiHelper helper, CytavexActivity activity, MasterpassValidateTransaction3DRequest request, int kind) {
        this.helper = helper;
        this.request = request;
        this.extra = activity;
        this.kind = kind;
    }

    /** Kind 5: card registration with the card read from the form. */
    public MasterpassCardCallSubscriber(MasterpassApiHelper helper, MasterpassRegisterCardRequest request, MPCard card, int kind) {
        this.helper = helper;
        this.request = request;
        this.extra = card;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) throws Exception {
        if (this.kind == 5) {
            MasterpassApiHelper.registerCard(this.helper, (MasterpassRegisterCardRequest) this.request, (MPCard) this.extra, emitter);
        } else {
            // The 3-D callbacks of MasterpassResponseEmitter all emit a 3-D response whatever
            // its kind.
            MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, this.kind);
            ((CytavexActivity) this.extra).runOnUiThread(() ->
                    MasterpassApiHelper.validate3D(this.helper, (MasterpassValidateTransaction3DRequest) this.request, callback));
        }
    }
}
