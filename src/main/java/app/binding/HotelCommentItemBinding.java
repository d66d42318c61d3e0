/*
 * Gives typed access to the views of one hotel comment row, inflated from hotel_comment_item.
 * inflate looks up each child by id inside a labelled block, leaves the block at the first lookup
 * that returns null, and otherwise builds the binding from the found views. The root
 * ConstraintLayout is stored twice, as rootView and as commentItem, so getRoot, getRootLayout and
 * the commentItem field all refer to one object. A missing child ends in a NullPointerException
 * that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelCommentItemBinding implements ViewBinding {
    /**
     * The same object as commentItem when the binding is built by inflate, which passes the root
     * for both parameters.
     */
    private final ConstraintLayout rootView;

    public final CytavexTextView commentDateText;

    public final LinearLayout commentInfoLay;

    /**
     * The layout root itself, not a child view. inflate obtains it by casting rather than by
     * lookup.
     */
    public final ConstraintLayout commentItem;

    public final ImageView hotelCommentInfoButton;

    public final CytavexTextView hotelCommentProviderText;

    public final CytavexTextView hotelNeutralComment;

    public final CytavexTextView ratingCommentDetail;

    public final CytavexTextView titleTextCommentDetail;

    public final CytavexTextView userNameTextCommentDetail;

    /**
     * Neighbouring parameters share types (most are CytavexTextView), so arguments passed in the
     * wrong order still compile but bind the wrong views. Nothing here checks for null; only
     * inflate guarantees that every view exists.
     */
    public HotelCommentItemBinding(ConstraintLayout rootView, CytavexTextView commentDateText,
            LinearLayout commentInfoLay, ConstraintLayout commentItem, ImageView hotelCommentInfoButton,
            CytavexTextView hotelCommentProviderText, CytavexTextView hotelNeutralComment,
            CytavexTextView ratingCommentDetail, CytavexTextView titleTextCommentDetail,
            CytavexTextView userNameTextCommentDetail) {
        this.rootView = rootView;
        this.commentDateText = commentDateText;
        this.commentInfoLay = commentInfoLay;
        this.commentItem = commentItem;
        this.hotelCommentInfoButton = hotelCommentInfoButton;
        this.hotelCommentProviderText = hotelCommentProviderText;
        this.hotelNeutralComment = hotelNeutralComment;
        this.ratingCommentDetail = ratingCommentDetail;
        this.titleTextCommentDetail = titleTextCommentDetail;
        this.userNameTextCommentDetail = userNameTextCommentDetail;
    }

    /**
     * Gives the root with its concrete ConstraintLayout type, so callers can use layout-specific
     * APIs without a cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HotelCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated detached (attachToRoot false). Adding it to a container is left to
        // whoever uses getRoot().
        View rootView = inflater.inflate(R.layout.hotel_comment_item, parent, false);
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Code after this block runs only when a break skips the return at the end of the block.
        missingId: {
            id = R.id.commentDateText;
            CytavexTextView commentDateText = ViewBindings.findChildViewById(rootView, id);
            if (commentDateText == null) {
                break missingId;
            }

            id = R.id.commentInfoLay;
            LinearLayout commentInfoLay = ViewBindings.findChildViewById(rootView, id);
            if (commentInfoLay == null) {
                break missingId;
            }

            // commentItem is the root itself, so it is taken by casting rootView rather than
            // searched for among the children. The cast does not touch id, so later failures are
            // still reported under the right resource. It throws ClassCastException if the layout
            // root is some other class.
            ConstraintLayout commentItem = (ConstraintLayout) rootView;

            id = R.id.hotelCommentInfoButton;
            ImageView hotelCommentInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (hotelCommentInfoButton == null) {
                break missingId;
            }

            id = R.id.hotelCommentProviderText;
            CytavexTextView hotelCommentProviderText = ViewBindings.findChildViewById(rootView, id);
            if (hotelCommentProviderText == null) {
                break missingId;
            }

            id = R.id.hotelNeutralComment;
            CytavexTextView hotelNeutralComment = ViewBindings.findChildViewById(rootView, id);
            if (hotelNeutralComment == null) {
                break missingId;
            }

            id = R.id.ratingCommentDetail;
            CytavexTextView ratingCommentDetail = ViewBindings.findChildViewById(rootView, id);
            if (ratingCommentDetail == null) {
                break missingId;
            }

            id = R.id.titleTextCommentDetail;
            CytavexTextView titleTextCommentDetail = ViewBindings.findChildViewById(rootView, id);
            if (titleTextCommentDetail == null) {
                break missingId;
            }

            id = R.id.userNameTextCommentDetail;
            CytavexTextView userNameTextCommentDetail = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextCommentDetail == null) {
                break missingId;
            }

            // commentItem is passed twice: once as the root and once as the commentItem field.
            return new HotelCommentItemBinding(commentItem, commentDateText, commentInfoLay,
                    commentItem, hotelCommentInfoButton, hotelCommentProviderText, hotelNeutralComment,
                    ratingCommentDetail, titleTextCommentDetail, userNameTextCommentDetail);
        }
        // Reached only through a break, with id set to the lookup that failed. For example, if
        // every view up to hotelNeutralComment is found but ratingCommentDetail is not, the
        // message names the ratingCommentDetail resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
