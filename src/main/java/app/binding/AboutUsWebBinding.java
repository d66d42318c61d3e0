/*
 * Builds an immutable holder for the about_us_web layout: a LinearLayout root, a web view, a back
 * image, a title text and a title bar. Its one factory, inflate, never attaches the result to the
 * parent. It checks the required views in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.webview.CytavexWebView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AboutUsWebBinding implements ViewBinding {

    /**
     * The same object as fragmentLiveSupportWebContainer, since inflate passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexWebView aboutUsWebView;

    @NonNull
    public final CytavexImageView backImageView;

    @NonNull
    public final LinearLayout fragmentLiveSupportWebContainer;

    @NonNull
    public final CytavexTextView helpTitleTextview;

    @NonNull
    public final ConstraintLayout webviewTitle;

    public AboutUsWebBinding(@NonNull LinearLayout rootView,
            @NonNull CytavexWebView aboutUsWebView, @NonNull CytavexImageView backImageView,
            @NonNull LinearLayout fragmentLiveSupportWebContainer,
            @NonNull CytavexTextView helpTitleTextview, @NonNull ConstraintLayout webviewTitle) {
        this.rootView = rootView;
        this.aboutUsWebView = aboutUsWebView;
        this.backImageView = backImageView;
        this.fragmentLiveSupportWebContainer = fragmentLiveSupportWebContainer;
        this.helpTitleTextview = helpTitleTextview;
        this.webviewTitle = webviewTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutUsWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
        // the lookups and the LinearLayout casts depend on that. parent only supplies layout
        // params, and the caller must add the root itself.
        View root = inflater.inflate(R.layout.about_us_web, parent, false);
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was absent.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below.
        missingId: {
            id = R.id.about_us_web_view;
            CytavexWebView aboutUsWebView = ViewBindings.findChildViewById(root, id);
            if (aboutUsWebView == null) {
                break missingId;
            }
            id = R.id.back_imageView;
            CytavexImageView backImageView = ViewBindings.findChildViewById(root, id);
            if (backImageView == null) {
                break missingId;
            }
            // There is no lookup here: the container is the inflated root itself, cast to
            // LinearLayout, which throws ClassCastException if the layout root is another class.
            LinearLayout fragmentLiveSupportWebContainer = (LinearLayout) root;
            id = R.id.help_title_textview;
            CytavexTextView helpTitleTextview = ViewBindings.findChildViewById(root, id);
            if (helpTitleTextview == null) {
                break missingId;
            }
            id = R.id.webview_title;
            ConstraintLayout webviewTitle = ViewBindings.findChildViewById(root, id);
            if (webviewTitle == null) {
                break missingId;
            }

            return new AboutUsWebBinding((LinearLayout) root, aboutUsWebView, backImageView,
                    fragmentLiveSupportWebContainer, helpTitleTextview, webviewTitle);
        }
        // Turns the numeric id into its full resource name, of the form package:id/back_imageView,
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
