package zip;

import app.startup.StartupViewModel;

import com.cytavex.androidside.domain.entity.Session;

import java.util.List;

import io.reactivex.functions.Function6;

/**
 * Zips the six start-up answers (parameters, session, active languages, active currencies,
 * languages, currencies). Kind 2 writes them into the session through StartupViewModel and
 * passes on whether the locations are to be loaded in full.
 */
public final class ZipCallback implements Function6 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;

    public ZipCallback(int kind, Object receiver, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object parameters, Object session, Object activeLanguages, Object activeCurrencies, Object languages, Object currencies) {
        return StartupViewModel.applyInitialValues((StartupViewModel) this.receiver, this.flag, (List) parameters, (Session) session,
                (List) activeLanguages, (List) activeCurrencies);
    }
}
