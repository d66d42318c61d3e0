/*
 * Shows an about screen as a title-less dialog fragment whose toolbar carries the title and a back
 * arrow that dismisses it. The toolbar is bound in onCreateView and unbound in onDestroyView, so
 * it is only usable between those calls.
 */
package com.cytavex.androidside.othertab;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;

public class AboutFragment extends DialogFragment {
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;
    private Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's own title bar while keeping the current theme; the
        // toolbar supplies the title instead.
        int style = DialogFragment.STYLE_NO_TITLE ;
        int theme = getTheme();
        setStyle(style, theme);
        FlurryAgent.logEvent("Hakkımızda butonuna basıldı.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about,
                container, false);
        // Binding must come before any toolbar use, since the field is null until then.
        unbinder = ButterKnife.bind(this,view);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(R.string.hakkimizda_text);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the toolbar reference once the view is gone; the same Unbinder cannot be used
        // twice.
        unbinder.unbind();
    }
}
