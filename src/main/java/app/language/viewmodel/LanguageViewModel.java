/*
 * Holds the result of the active language request for the screen to observe. fetchActiveLanguages
 * runs the use case on the io scheduler, shows loading as it subscribes, then on the main thread
 * hides loading and sets activeLanguages, or hands any error to handleError. Each subscription
 * goes into disposables.
 */
package app.language.viewmodel;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.ActiveLanguageRequest;

import java.util.List;

import app.bus.BaseLiveData;
import app.language2.ActiveLanguageUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import base.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the language and currency selection: loads the active languages
 * (language/GetActiveLanguages) into activeLanguages, with the usual loading and error states.
 */
public final class LanguageViewModel extends BaseViewModel {
    private final ActiveLanguageUseCase activeLanguageUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;
    /**
     * Observers get the raw list the use case returns; nothing is set until the first request
     * succeeds.
     */
    private final BaseLiveData<List> activeLanguages = new BaseLiveData<>();

    public LanguageViewModel(CytavexApplication application, ActiveLanguageUseCase activeLanguageUseCase,
                             SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.activeLanguageUseCase = activeLanguageUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    public final BaseLiveData<List> getActiveLanguages() {
        return activeLanguages;
    }

    /**
     * Each call starts a new request; an earlier one is not cancelled, so the last answer to
     * arrive sets the value.
     */
    public final void fetchActiveLanguages(ActiveLanguageRequest request) {
        disposables.add(activeLanguageUseCase.fetchActiveLanguage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(languages -> {
                    hideLoading();
                    // setValue is allowed here because observeOn has moved delivery to the main
                    // thread.
                    activeLanguages.setValue((List) languages);
                }, error -> handleError((Throwable) error)));
    }
}
