/*
 * Runs one of three deferred actions picked by kind, each reading its inputs from the target and
 * delegate handed to the constructor. Kind 13 reports a product detail view from an event object
 * and a manager. Kind 15 calls the manager's x with a partner-name-change reason and a follow-up
 * callback that carries the target string. Any other kind passes a location client and a
 * geofencing request to a static call. The casts in each branch assume the constructor received
 * objects of the matching types.
 */
package app.hotel;

import android.app.Activity;
import com.google.android.gms.location.GeofencingRequest;
import com.useinsider.insider.Insider;
import fusedlocation.LocationLegacyClient;
import org.json.JSONObject;

/**
 * The Insider SDK and Play Services location cases that the code shrinker had merged into
 * ActionDispatcher.a() (library internals, not app code). Kept out of the build
 * (set-exclude.txt), like the other Library*Cases files.
 */
final class LibraryInsiderCases {
	/**
	 * Selects the branch; only 13 and 15 are matched, and every other value goes to the default.
	 */
	private final int kind;
	private final Object target;
	private Object delegate;

	LibraryInsiderCases(int kind, Object target, Object delegate) {
		this.kind = kind;
		this.target = target;
		this.delegate = delegate;
	}

	public final void a() {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 13: {
				com.useinsider.insider.C_2 productViewEvent = (com.useinsider.insider.C_2) this.delegate;
				com.useinsider.insider.q_2 insiderManager = (com.useinsider.insider.q_2) obj;
				boolean isEnabled = com.useinsider.insider.q_2.B0(insiderManager);
				Activity activity = com.useinsider.insider.q_2.m0(insiderManager);
				com.useinsider.insider.x0_2 payloadBuilder = com.useinsider.insider.q_2.O(insiderManager);
				com.useinsider.insider.InsiderUser insiderUser = com.useinsider.insider.q_2.y0(insiderManager);
				com.useinsider.insider.I0_2 productHelper = com.useinsider.insider.q_2.o0(insiderManager);
				// A null event skips everything and returns.
				if (productViewEvent != null) {
					try {
						// Nothing is tagged unless l() is true. The tag and the first log run
						// whatever the flag read at entry is; the flag only decides whether the
						// payload is sent.
						if (productViewEvent.l()) {
							com.useinsider.insider.InsiderEvent newBuilder = Insider.Instance.tagEvent("product_detail_page_view");
							newBuilder.i(productViewEvent.f());
							newBuilder.k();
							com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.visitProductDetailPage, 4, new Object[]{productViewEvent.f()});
							if (isEnabled) {
								productHelper.getClass();
								com.useinsider.insider.I0_2.b(productViewEvent);
								JSONObject createPayload = payloadBuilder.u();
								// The payload takes "product_id" from e(), while the tag and the
								// log use f().
								createPayload.put("product_id", productViewEvent.e());
								com.useinsider.insider.h_2 eventCallback = new com.useinsider.insider.h_2(4, payloadBuilder);
								new com.useinsider.insider.V_2(activity, insiderUser, createPayload, eventCallback).execute(new Void[0]);
							} else {
								com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.visitProductDetailPageNotEnabled, 5, new Object[0]);
							}
						}
					} catch (Exception e) {
						// Any exception, a failing JSON put included, goes to putException instead
						// of propagating.
						Insider.Instance.putException(e);
					}
				}
				return;
			}
			case 15: {
				com.useinsider.insider.q_2 insiderManager2 = (com.useinsider.insider.q_2) this.delegate;
				com.useinsider.insider.s0_2 sessionStopReason = com.useinsider.insider.s0_2.SESSION_STOP_REQUEST_REASON_PARTNER_NAME_CHANGE;
				String str = (String) obj;
				// The string target travels inside a CallbackDispatcher of kind 22 built on this
				// object.
				insiderManager2.x(sessionStopReason, new CallbackDispatcher(this, 22, str));
				return;
			}
			default: {
				com.useinsider.insider.i0_2.b((LocationLegacyClient) this.delegate, (GeofencingRequest) obj);
				return;
			}
		}
	}

}
