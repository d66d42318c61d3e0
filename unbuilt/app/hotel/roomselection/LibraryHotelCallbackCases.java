/*
 * Dispatches on the kind value across several callback entry points. a turns a marker input into
 * an M.t_2: for kind 7 it builds one directly, and for other kinds it hands the input to static
 * methods on M.u_2 or to sj.L_2.o. b runs one setup or registration step per kind, and only when
 * its flag is true; for kinds 15 to 17 that step sets a static flag on M3.x_2. c has an empty
 * body, and f returns the registrar's result.
 */
package app.hotel.roomselection;

import M.u_2$a;
import M.u_2$b;
import M.Y_2;
import M3.T_2;
import c4.h0_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

// H: library lambdas (Compose text markers M.*, Firebase installations registrar, Glide/GMS callbacks b(boolean)/c(Exception)) split out of app.hotel.roomselection.HotelCallbackDispatcher; the app builds kinds 0-4
final class LibraryHotelCallbackCases {

    /**
     * Kinds other than 7, 8, 9 and 10 take the default branch, so kind 3, for example, returns
     * M.u_2.a(markerInput). Kinds 9 and 10 differ only in which singleton they pass to sj.L_2.o
     * along with the input.
     */
    @Override
    public M.t_2 a(Y_2 markerInput) {
        switch (this.kind) {
            // Kind 7 builds the result from the input's two transformed parts plus whether its
            // state is CROSSED.
            case 7:
                {
                    M.u_2 instance = M.u_2.a;
                    // The first argument applies g()'s a to g().f(), and the second applies c()'s
                    // a to c().d().
                    return new M.t_2(markerInput.g().a(markerInput.g().f()), markerInput.c().a(markerInput.c().d()),
                            markerInput.a() == M.m_2.CROSSED);
                }
            case 8:
                return M.u_2.b(markerInput);
            case 9:
                {
                    M.u_2 instance = M.u_2.a;
                    return sj.L_2.o(markerInput, u_2$b.INSTANCE);
                }
            case 10:
                {
                    M.u_2 instance = M.u_2.a;
                    return sj.L_2.o(markerInput, u_2$a.INSTANCE);
                }
            default:
                return M.u_2.a(markerInput);
        }
    }

    /**
     * A false flag makes every kind return without effect. No branch ever assigns false, so the
     * static flags that kinds 15 to 17 set stay true once set. Repeated true calls for the
     * registering kinds run their registration again.
     */
    @Override
    public void b(boolean z) {
        switch (this.kind) {
            case 13:
                {
                    M3.x_2 sdkSettings = M3.x_2.INSTANCE;
                    if (z) {
                        e4.h_2 featureToggle = e4.h_2.INSTANCE;
                        // The three reporters are registered only when the check passes.
                        if (T_2.e()) {
                            c4.D_2 crashReporter = c4.D_2.INSTANCE;
                            c4.D_2.a(new a7.c_2(15), c4.A_2.CrashReport);
                            c4.D_2.a(new a7.c_2(16), c4.A_2.ErrorReport);
                            c4.D_2.a(new a7.c_2(17), c4.A_2.AnrReport);
                        }
                    }
                    return;
                }
            case 14:
                {
                    M3.x_2 sdkSettings = M3.x_2.INSTANCE;
                    if (z) {
                        N3.x_2 analyticsModule = N3.x_2.INSTANCE;
                        // Skips the work when the class is flagged, and reports any failure
                        // against the same class instead of throwing.
                        if (!h4.a_2.c(N3.x_2.class)) {
                            try {
                                c4.M_2 reporterRegistry = c4.M_2.INSTANCE;
                                c4.M_2.b(new N3.w_2());
                            } catch (Throwable th) {
                                h4.a_2.b(th, N3.x_2.class);
                            }
                        }
                    }
                    return;
                }
            case 15:
                if (z) {
                    // Kinds 15, 16 and 17 each turn on one static M3.x_2 flag, and a false call
                    // leaves that flag as it was rather than clearing it.
                    M3.x_2.hasCustomTabsPrefetching = true;
                } else {
                    M3.x_2 sdkSettings = M3.x_2.INSTANCE;
                }
                return;
            case 16:
                if (z) {
                    M3.x_2.ignoreAppSwitchToLoggedOut = true;
                } else {
                    M3.x_2 sdkSettings = M3.x_2.INSTANCE;
                }
                return;
            case 17:
                if (z) {
                    M3.x_2.bypassAppSwitch = true;
                } else {
                    M3.x_2 sdkSettings = M3.x_2.INSTANCE;
                }
                return;
            // Kinds 18 to 21 and 23 to 27, and the default, each make a single static no-argument
            // call when the flag is true.
            case 18:
                if (z) {
                    O3.a_2.b();
                }
                return;
            case 19:
                if (z) {
                    U3.f_2.a();
                }
                return;
            case 20:
                if (z) {
                    P3.f_2.b();
                }
                return;
            case 21:
                if (z) {
                    Y3.b_2.a();
                }
                return;
            case 22:
                if (z) {
                    W3.j_2 prefetchModule = W3.j_2.INSTANCE;
                    // This uses the same guard as kind 14, so nothing runs when W3.j_2 is flagged.
                    // The inner catch takes only Exception, so any Throwable from building the
                    // task, or an Error from submitting it, reaches the outer catch and is
                    // reported against W3.j_2.
                    if (!h4.a_2.c(W3.j_2.class)) {
                        try {
                            N3.e_2 task = new N3.e_2(11);
                            h0_2 utility = h0_2.INSTANCE;
                            try {
                                // Failures to submit the task are dropped silently.
                                M3.x_2.i().execute(task);
                            } catch (Exception ignored) {
                            }
                        } catch (Throwable th) {
                            h4.a_2.b(th, W3.j_2.class);
                        }
                    }
                }
                return;
            case 23:
                if (z) {
                    S3.b_2.a();
                }
                return;
            case 24:
                if (z) {
                    T3.m_2.a();
                }
                return;
            case 25:
                if (z) {
                    U3.d_2.a();
                }
                return;
            case 26:
                if (z) {
                    U3.c_2.a();
                }
                return;
            case 27:
                if (z) {
                    U3.a_2.a();
                }
                return;
            // Any kind not listed above, such as 12 or 28, ends here and calls U3.e_2.a() when the
            // flag is true.
            default:
                if (z) {
                    U3.e_2.a();
                }
                return;
        }
    }

    @Override
    public void c(Exception e) {}

    @Override
    public Object f(o7.x_2 container) {
        // Kind is ignored; always delegates to the registrar.
        return FirebaseInstallationsRegistrar.a(container);
    }

}
