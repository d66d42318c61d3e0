/*
 * Shows a dialog with a header, a close button and a WebView. The WebView loads either a URL or an
 * HTML snippet, both taken from the fragment arguments. Arguments also supply an optional title
 * and an image type; types 2 and 3 swap the plain header for a banner image. The isFullScreen flag
 * chooses both the dialog style in onCreate and the window height in onStart.
 */
package app.dialog;

import app.currency2.FlightTextUtils;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.DialogWebViewBinding;
import androidx.viewbinding.ViewBindings;
import app.common.model.IntentKeys;
import app.journeylist.holder.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import compat.ColorUtils;
import app.runtime.tasks.ListUtils;

public class WebContentDialogFragment extends DialogFragment {
   public String webUrl;
   /**
    * When true, the full-screen theme and MATCH_PARENT height are used; when false, the window
    * wraps its content height.
    */
   private boolean isFullScreen;
   private CytavexSession session;

   public final void disableFullScreen(boolean fullScreen) {
      this.isFullScreen = false;
   }

   public final void setSession(CytavexSession session) {
      this.session = session;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Outside full-screen mode, the default dialog style is kept.
      if (this.isFullScreen) {
         this.setStyle(0, R.style.dialog_theme_base_dialog_fragment);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.dialog_web_view, container, false);
      // missingId follows the lookup chain so the final exception names the first required view
      // that is absent.
      int missingId = R.id.dialog_web_view;
      WebView webView = (WebView)ViewBindings.findChildViewById(root, R.id.dialog_web_view);
      if (webView != null) {
         missingId = R.id.dialog_web_view_close_image_view;
         CytavexImageView closeImageView = (CytavexImageView)ViewBindings.findChildViewById(root, R.id.dialog_web_view_close_image_view);
         if (closeImageView != null) {
            missingId = R.id.dialog_web_view_header_constraint_layout;
            ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.dialog_web_view_header_constraint_layout);
            if (headerLayout != null) {
               missingId = R.id.image_view;
               CytavexImageView imageView = (CytavexImageView)ViewBindings.findChildViewById(root, R.id.image_view);
               if (imageView != null) {
                  missingId = R.id.title;
                  CytavexTextView titleView = (CytavexTextView)ViewBindings.findChildViewById(root, R.id.title);
                  if (titleView != null) {
                     missingId = R.id.view_divider;
                     View divider = ViewBindings.findChildViewById(root, R.id.view_divider);
                     if (divider != null) {
                        DialogWebViewBinding binding = new DialogWebViewBinding((ConstraintLayout)root, webView, closeImageView, headerLayout, imageView, titleView, divider);
                        // Close taps go to a ClickDispatcher that receives this fragment.
                        binding.dialogWebViewCloseImageView.setOnClickListener(new ClickDispatcher(10, this));
                        WebSettings settings = binding.dialogWebView.getSettings();
                        // JavaScript and DOM storage are on for the loaded content. Zoom uses
                        // gestures without on-screen buttons, and passwords are not saved.
                        settings.setDomStorageEnabled(true);
                        settings.setBuiltInZoomControls(true);
                        settings.setDisplayZoomControls(false);
                        settings.setJavaScriptEnabled(true);
                        settings.setSavePassword(false);
                        // The arguments Bundle must be present because it is read here without a
                        // null check.
                        this.webUrl = this.getArguments().getString(IntentKeys.WEB_VIEW_URL);
                        String title = this.getArguments().getString("title");
                        // A null or empty title keeps whatever text the layout defines.
                        if (!TextUtils.isEmpty(title)) {
                           binding.title.setText(title);
                        }

                        // Without a URL the HTML source is shown, wrapped in a body tag unless it already has one.
                        if (FlightTextUtils.isNullOrEmpty(this.webUrl)) {
                           // WEB_VIEW_SOURCE must be non-null here, since toLowerCase is called on
                           // it; webUrl then holds this HTML instead of a URL.
                           String source = this.getArguments().getString(IntentKeys.WEB_VIEW_SOURCE);
                           this.webUrl = source;
                           WebView dialogWebView = binding.dialogWebView;
                           // The checks are case-insensitive. For example, "<p>Hi</p>" has neither
                           // tag and becomes the style block followed by "<body><p>Hi</p></body>".
                           boolean hasBodyStart = source.toLowerCase().contains("<body>");
                           boolean hasBodyEnd = source.toLowerCase().contains("</body");
                           StringBuilder html = new StringBuilder();
                           // The style block comes before the body and gives text and links the
                           // same grey, with link underlines removed.
                           html.append("<style type=\"text/css\">body {color: #5d686e;} a{color:#5d686e; text-decoration:none;}</style>");
                           String bodyStart;
                           if (hasBodyStart) {
                              bodyStart = "";
                           } else {
                              bodyStart = "<body>";
                           }

                           html.append(bodyStart);
                           html.append(source);
                           String bodyEnd;
                           if (hasBodyEnd) {
                              bodyEnd = "";
                           } else {
                              bodyEnd = "</body>";
                           }

                           html.append(bodyEnd);
                           dialogWebView.loadDataWithBaseURL((String)null, html.toString(), "text/html", "UTF-8", (String)null);
                        } else {
                           binding.dialogWebView.loadUrl(this.webUrl);
                        }

                        // A missing IMAGE_TYPE reads as 0, which keeps the plain header.
                        int imageType = this.getArguments().getInt(IntentKeys.IMAGE_TYPE, 0);
                        // The banner image address is built from IMAGE_ID even when the image type
                        // never shows it.
                        String imageUrl = ListUtils.concat(this.getArguments().getInt(IntentKeys.IMAGE_ID, 0), "https://s3.eu-central-1.amazonaws.com/static.travel-shop.example/images/banner/popup/info/image/mobile/", ".png");
                        // For types 2 and 3, the banner is shown and the close icon gets a tint.
                        // The divider is removed, and the title is hidden but keeps its space.
                        if (imageType == 2 || imageType == 3) {
                           binding.imageView.setVisibility(View.VISIBLE);
                           binding.dialogWebViewCloseImageView.setImageTintList(ColorStateList.valueOf(ColorUtils.ContextColors.getColor(this.requireContext(), R.color.color_dialog_web_view_close)));
                           binding.viewDivider.setVisibility(View.GONE);
                           binding.title.setVisibility(View.INVISIBLE);
                           Glide.with(this).load(imageUrl).into(binding.imageView);
                        }

                        // The dialog already exists here because DialogFragment creates it before
                        // the view.
                        this.requireDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_set_background_drawable_resource);
                        return binding.getRootLayout();
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = this.requireDialog().getWindow();
      if (window == null) {
         return;
      }

      // Width is always -1, which is MATCH_PARENT. Height is MATCH_PARENT in full-screen mode and
      // otherwise -2, which is WRAP_CONTENT.
      if (this.isFullScreen) {
         window.setLayout(-1, -1);
      } else {
         window.setLayout(-1, -2);
      }

   }

    /** Shows the dialog with the given fragment manager and tag (same as show). */
    public void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
