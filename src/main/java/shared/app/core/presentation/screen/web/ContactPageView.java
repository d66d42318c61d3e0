package shared.app.core.presentation.screen.web;

/** A screen showing the contact (help) page in a web view: it loads the page and hears its loading progress. */
public interface ContactPageView {

    void loadContactUrl();

    void onPageProgress(int progress);
}
