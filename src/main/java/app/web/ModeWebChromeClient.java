/*
 * WebChromeClient whose target is cast according to mode. Mode 0 dismisses its target Dialog when
 * the page closes its window. Mode 1 answers a window-open request by showing a new
 * JavaScript-enabled WebView in a Dialog; that popup gets a mode 0 client, so closing the popup
 * dismisses the Dialog. Mode 2 sends file-chooser requests to a ChatWidgetDialogFragment. Any
 * other mode, and any callback outside its own mode, falls back to the WebChromeClient default.
 */
package app.web;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import app.dialog.ChatWidgetDialogFragment;

import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;

public final class ModeWebChromeClient extends WebChromeClient {
   public final int mode;
   /**
    * Stored as a context-menu listener; each mode casts it to the class that mode needs.
    */
   public final View.OnCreateContextMenuListener target;

   public ModeWebChromeClient(View.OnCreateContextMenuListener target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public void onCloseWindow(WebView view) {
      switch (this.mode) {
         case 0:
            ((Dialog)this.target).dismiss();
            break;
         default:
            super.onCloseWindow(view);
      }

   }

   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      switch (this.mode) {
         case 1:
            FerryJourneyListActivity activity = (FerryJourneyListActivity)this.target;
            WebView popupView = new WebView(activity);
            popupView.getSettings().setJavaScriptEnabled(true);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(popupView);
            dialog.show();
            popupView.setWebChromeClient(new ModeWebChromeClient(dialog, 0));
            ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
            resultMsg.sendToTarget();
            return true;
         default:
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      }
   }

   public boolean onShowFileChooser(WebView view, ValueCallback uploadMessage, FileChooserParams params) {
      switch (this.mode) {
         case 2:
            ChatWidgetDialogFragment fragment = (ChatWidgetDialogFragment)this.target;
            boolean opened = true;
            ValueCallback previousMessage = fragment.uploadMessage;
            // Any callback still pending from an earlier chooser is answered with null first, so
            // it is not left waiting.
            if(previousMessage != null) {
               previousMessage.onReceiveValue(null);
               fragment.uploadMessage = null;
            }

            fragment.uploadMessage = uploadMessage;
            Intent intent = params.createIntent();

            try {
               // The chooser result returns to the fragment under request code 100.
               fragment.startActivityForResult(intent, 100);
               return opened;
            } catch (ActivityNotFoundException e) {
               fragment.uploadMessage = null;
               Toast.makeText(fragment.host, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
               opened = false;
               return opened;
            }
         default:
            return super.onShowFileChooser(view, uploadMessage, params);
      }
   }
}
