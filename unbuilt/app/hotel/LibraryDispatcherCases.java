/*
 * Library callback bodies that share two fields, target and delegate, and cast them to a different
 * role in each method. An RxJava single observer applies a mapper function held in target and
 * forwards success, error and subscription to the observer in delegate. Registry callbacks deliver
 * a result or an error only while the request token is still active. Other methods adjust indices
 * for removed items, copy padding before insets are applied, and walk RecyclerView children
 * against bounds flags. The constructor shown sets kind 9 and the bounds objects, and two methods
 * reuse those objects on every call.
 */
package app.hotel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import app.insurance.CallbackDispatcher;
import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.WebLoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.location.GeofencingRequest;
import com.useinsider.insider.Insider;
import com.useinsider.insider.IntegrationWizard;
import io.reactivex.exceptions.Exceptions;
import dagger.internal.Preconditions;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import W0.ResultCallback;
import R1.DataListener;
import c4.OfferListener;
import G1.ActionListener;
import f0.CompletionListener;
import f0.Scope;
import a6.TaskListener;
import a6.ListenerHandle;
import a6.CallHandle;
import n3.SubscriptionRegistry;
import s3.RequestToken;
import apiclient.CallRegistry;
import j1.Slots;
import j1.StringBuilderUtils;
import q2.BuilderStringHelper;
import Aj.IoDispatcher;
import ph.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import ui.Function;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

// H: library lambdas (RxJava SingleMap observer, Insider identity, Facebook web login, Firebase/GMS registries, Material insets, RecyclerView ViewBoundsCheck, Compose slots) split out of app.hotel.ActionDispatcher; unused by the app
final class LibraryDispatcherCases {

	/**
	 * The mapper runs first, and its output becomes the downstream success value.
	 */
	@Override
	public final void onSuccess(Object value) {
		Object apply;
		try {
			apply = ((Function) this.target).apply(value);
			// A null mapper result becomes an exception and is routed to onError just like a
			// throwing mapper.
			Preconditions.checkNotNull(apply, "The mapper function returned a null value.");
		} catch (Throwable e) {
			// Fatal errors are rethrown; only non-fatal ones reach onError. The downstream
			// onSuccess sits outside the try block, so failures thrown there are not turned into
			// onError.
			Exceptions.throwIfFatal(e);
			onError(e);
			return;
		}
		((SingleObserver) this.delegate).onSuccess(apply);
	}

	@Override
	public final void c(String str) {
		com.useinsider.insider.q_2 insiderManager = (com.useinsider.insider.q_2) this.target;
		// A null or empty identifier sets the retry flag in preferences and stops there.
		if (str == null || str.length() == 0) {
			com.useinsider.insider.q_2.x0(insiderManager).edit().putBoolean("retry_identity_request", true).apply();
			return;
		}
		// A usable identifier clears the retry flag before it is applied to the current user.
		com.useinsider.insider.q_2.x0(insiderManager).edit().remove("retry_identity_request").apply();
		Insider insider = Insider.Instance;
		insider.getCurrentUser().t(str);
		com.useinsider.insider.InsiderUser insiderUser = com.useinsider.insider.q_2.y0(insiderManager);
		insiderUser.w("mls", IntegrationWizard.f, Boolean.TRUE);
		com.useinsider.insider.D_2 identityListener = (com.useinsider.insider.D_2) this.delegate;
		// The session-start request for an identifier change is posted only when a listener is
		// attached. The listener is cast to ActionDispatcher, and its target and delegate supply
		// the user and the argument.
		if (identityListener != null) {
			ActionDispatcher actionDispatcher = (ActionDispatcher) identityListener;
			((com.useinsider.insider.InsiderUser) actionDispatcher.target).s((com.useinsider.insider.y_2) actionDispatcher.delegate);
			insider.postStartData(com.useinsider.insider.j0_2.SESSION_START_REQUEST_REASON_INSIDER_ID_CHANGE);
		}
		com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.login, 4, new Object[0]);
		com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.setUserIdentifierSuccess, 4, new Object[]{str});
	}

	@Override
	public final void f(Exception exc) {
		SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
		RequestToken requestToken = (RequestToken) this.delegate;
		// Errors for a token that is no longer active are dropped.
		if (!subscriptionRegistry.isActive(requestToken)) {
			return;
		}
		subscriptionRegistry.dispatchError(requestToken, exc);
	}

	@Override
	public final void onLoginCompleted(Bundle bundle, FacebookException facebookException) {
		WebLoginMethodHandler webViewLoginMethodHandler = (WebViewLoginMethodHandler) this.delegate;
		LoginClient.Request request = (LoginClient.Request) this.target;
		// getClass() on the handler serves as a null check before the request is checked and
		// handed on.
		webViewLoginMethodHandler.getClass();
		Intrinsics.checkNotNullParameter(request, "request");
		webViewLoginMethodHandler.v(request, bundle, facebookException);
	}

	@Override
	public final void o(Object obj) {
		SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
		RequestToken requestToken = (RequestToken) this.delegate;
		// As in the error path, a result for an inactive token is ignored.
		if (!subscriptionRegistry.isActive(requestToken)) {
			return;
		}
		subscriptionRegistry.dispatchResult(requestToken, obj);
	}

	@Override
	public final void unregisterListener(ListenerHandle listenerHandle) {
		// Removes the call handle held in delegate; the listener handle argument is not used.
		CallRegistry.getCalls((CallRegistry) this.target).remove((CallHandle) this.delegate);
	}

	@Override
	public final Object invokeFunction(Object obj) {
		return ((Function1) this.target).invoke(obj);
	}

	@Override
	public final Object invokeWith(Scope scope, Object obj) {
		return ((Function2) this.delegate).invoke(scope, obj);
	}

	@Override
	public final void onError(Throwable th) {
		((SingleObserver) this.delegate).onError(th);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		((SingleObserver) this.delegate).onSubscribe(disposable);
	}

	/**
	 * Counts how many removed indices lie below the given index and subtracts that count. With
	 * removed indices [1, 4, 7] and index 5, two lie below it, so the result is 3.
	 */
	@Override
	public int adjustIndexForRemoved(int index) {
		ArrayList listRemoved = (ArrayList) target;
		int removedBelowIndex = 0;
		if (!listRemoved.isEmpty()) {
			Iterator it = listRemoved.iterator();
			while (it.hasNext()) {
				// The count is checked for wrapping past Integer.MAX_VALUE, which raises a
				// count-overflow error.
				if (((Number) it.next()).intValue() < index && (removedBelowIndex = removedBelowIndex + 1) < 0) {
					CollectionsKt.throwCountOverflow();
					throw null;
				}
			}
		}
		return index - removedBelowIndex;
	}

	@Override
	public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
		// A fresh padding object is filled from the stored initial padding on each call, so the
		// listener can change it without changing the stored values.
		com.google.android.material.internal.o_2 listener = (com.google.android.material.internal.o_2) this.delegate;
		com.google.android.material.internal.p initialPadding = (com.google.android.material.internal.p ) this.target;
		com.google.android.material.internal.p padding = new com.google.android.material.internal.p();
		padding.start = initialPadding.start;
		padding.top = initialPadding.top;
		padding.end = initialPadding.end;
		padding.bottom = initialPadding.bottom;
		return listener.k(view, insets, padding);
	}

	/**
	 * Walks from index toward limit, excluding limit, one step at a time up or down. A child
	 * matching preferredFlags is returned at once. Otherwise the last child matching
	 * acceptableFlags is kept, and null is returned if none matched. For index 0 and limit 3 the
	 * children visited are 0, 1 and 2.
	 */
	public View findFocusableView(int index, int limit, int preferredFlags, int acceptableFlags) {
		androidx.recyclerview.widget.e0_2 boundFlags = (androidx.recyclerview.widget.e0_2) this.target;
		androidx.recyclerview.widget.f0_2 callback = (androidx.recyclerview.widget.f0_2) this.delegate;
		int parentStart = callback.b();
		int parentEnd = callback.c();
		int step = limit > index ? 1 : -1;
		View view = null;
		while (index != limit) {
			View child = callback.d(index);
			int childStart = callback.a(child);
			int childEnd = callback.e(child);
			// The shared bound-flags object is overwritten for each child before its flag test
			// runs.
			boundFlags.b = parentStart;
			boundFlags.c = parentEnd;
			boundFlags.d = childStart;
			boundFlags.e = childEnd;
			// A zero flag mask skips that test entirely.
			if (preferredFlags != 0) {
				boundFlags.a = preferredFlags;
				if (boundFlags.a()) {
					return child;
				}
			}
			if (acceptableFlags != 0) {
				boundFlags.a = acceptableFlags;
				if (boundFlags.a()) {
					view = child;
				}
			}
			index += step;
		}
		return view;
	}

	@Override
	public int getIntAt(int i) {
		// Reads the element as a Number from the delegate list; an index out of range throws.
		return  ((Number) ((ArrayList) delegate).get(i)).intValue();
	}

	@Override
	 public String toString() {
		switch (this.kind) {
			// Kind 24 prints nine entries of the slots array, each followed by a space, then "] "
			// and the slots object. A null delegate leaves only the brackets.
			case 24:
				Slots array = (Slots) this.delegate;
				String str = "[ ";
				if (array != null) {
					for (int i = 0; i < 9; i++) {
						str = BuilderStringHelper.z(str).append(((Slots) this.delegate).c[i]).append(" ").toString();
					}
				}
				return StringBuilderUtils.q(str, "] ").append((Slots) this.delegate).toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Tests one view against its parent's bounds using a fixed flag mask and the shared
	 * bound-flags object.
	 */
	public boolean checkViewVisibility(View view) {
		androidx.recyclerview.widget.e0_2 boundFlags = (androidx.recyclerview.widget.e0_2) this.target;
		androidx.recyclerview.widget.f0_2 callback = (androidx.recyclerview.widget.f0_2) this.delegate;
		int parentStart = callback.b();
		int parentEnd = callback.c();
		int childStart = callback.a(view);
		int childEnd = callback.e(view);
		boundFlags.b = parentStart;
		boundFlags.c = parentEnd;
		boundFlags.d = childStart;
		boundFlags.e = childEnd;
		boundFlags.a = 24579;
		return boundFlags.a();
	}

	/**
	 * The new bound-flags object in target is the one that findFocusableView and
	 * checkViewVisibility overwrite on every call.
	 */
	public ActionDispatcher(androidx.recyclerview.widget.f0_2 callback) {
		this.kind = 9;
		this.delegate = callback;
		this.target = new androidx.recyclerview.widget.e0_2();
	}

}
