/*
 * Holds final references to a FrameLayout root and three parallel consent groups: email, SMS and
 * WhatsApp. Each group is a LinearLayout container, a check box, and title and content text views.
 * The public constructor is the only way in, so whoever builds an instance passes views already
 * found, in field order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PermissionConsentBinding implements ViewBinding {
    /**
     * Returned by getRoot; no other member reads it.
     */
    private final FrameLayout rootView;
    
    /**
     * Each channel's check box, content and title share types with the other two channels' fields.
     * Swapping, say, the email and SMS arguments therefore compiles and binds the wrong group.
     */
    public final CytavexCheckBox emailPermissionCheckBox;
    
    public final CytavexTextView emailPermissionContentTextView;
    
    public final CytavexTextView emailPermissionTitleTextView;
    
    public final LinearLayout mainContainerEmailPermission;
    
    public final LinearLayout mainContainerSmsPermission;
    
    public final LinearLayout mainContainerWhatsappPermission;
    
    public final CytavexCheckBox smsPermissionCheckBox;
    
    public final CytavexTextView smsPermissionContentTextView;
    
    public final CytavexTextView smsPermissionTitleTextView;
    
    public final CytavexCheckBox whatsappPermissionCheckBox;
    
    public final CytavexTextView whatsappPermissionContentTextView;
    
    public final CytavexTextView whatsappPermissionTitleTextView;
    
    public PermissionConsentBinding(
        FrameLayout rootView,
        CytavexCheckBox emailPermissionCheckBox,
        CytavexTextView emailPermissionContentTextView,
        CytavexTextView emailPermissionTitleTextView,
        LinearLayout mainContainerEmailPermission,
        LinearLayout mainContainerSmsPermission,
        LinearLayout mainContainerWhatsappPermission,
        CytavexCheckBox smsPermissionCheckBox,
        CytavexTextView smsPermissionContentTextView,
        CytavexTextView smsPermissionTitleTextView,
        CytavexCheckBox whatsappPermissionCheckBox,
        CytavexTextView whatsappPermissionContentTextView,
        CytavexTextView whatsappPermissionTitleTextView) {
        // Stores each argument as given, without null checks; a null only surfaces when a caller
        // uses that field.
        this.rootView = rootView;
        this.emailPermissionCheckBox = emailPermissionCheckBox;
        this.emailPermissionContentTextView = emailPermissionContentTextView;
        this.emailPermissionTitleTextView = emailPermissionTitleTextView;
        this.mainContainerEmailPermission = mainContainerEmailPermission;
        this.mainContainerSmsPermission = mainContainerSmsPermission;
        this.mainContainerWhatsappPermission = mainContainerWhatsappPermission;
        this.smsPermissionCheckBox = smsPermissionCheckBox;
        this.smsPermissionContentTextView = smsPermissionContentTextView;
        this.smsPermissionTitleTextView = smsPermissionTitleTextView;
        this.whatsappPermissionCheckBox = whatsappPermissionCheckBox;
        this.whatsappPermissionContentTextView = whatsappPermissionContentTextView;
        this.whatsappPermissionTitleTextView = whatsappPermissionTitleTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    
}
