/*
 * Array adapter for phone codes. It renders both the closed view and the dropdown rows through one
 * builder, which shows each code's text and value and a check mark on the selected item.
 */
package presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

import phone.PhoneCode;

public final class PhoneCodeAdapter extends ArrayAdapter {

    public PhoneCodeAdapter(Context context, int textViewResourceId, List items) {
        super(context, textViewResourceId, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }

    public final View buildItemView(int position, View convertView, ViewGroup parent) {
        // A given convertView is reused; otherwise the layout is inflated without attaching it,
        // because the list attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.textview_check_uncheck, parent,false);
        }
        CytavexImageView checkImageView = (CytavexImageView) convertView.findViewById(R.id.tvcu_layout_check_imageview);
        CytavexTextView dateTextView = (CytavexTextView) convertView.findViewById(R.id.tvcu_layout_date_textview);
        convertView.findViewById(R.id.tvcu_layout_background_view);
        PhoneCode phoneCode = (PhoneCode) (getItem(position));

        // Text is set only for a non-null item, so a reused row with a null item keeps its old
        // text; the Selected check below reads the item again without this guard.
        if (phoneCode != null) {
            // For Text Turkey and Value +90 the row reads Turkey +90.
            dateTextView.setText(phoneCode.Text + " " + phoneCode.Value);
        }

        if (((PhoneCode) getItem(position)).Selected) {
            // INVISIBLE keeps the check mark's space, so the text stays aligned between selected
            // and unselected rows.
            checkImageView.setVisibility(View.VISIBLE);
        } else {
            checkImageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
