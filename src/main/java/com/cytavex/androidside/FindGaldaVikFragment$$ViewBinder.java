/*
 * Connects a FindGaldaVikFragment to its inflated layout and resources. bind hands off to
 * createBinding, which takes Resources from the source's context and builds a Binding. The Binding
 * constructor finds each required view by id and stores it in the fragment's fields. It also puts
 * a debounced click listener on the switch button that calls switchView, and copies four string
 * resources. unbind nulls the view fields and removes that listener. It can run once per Binding,
 * and a second call throws.
 */
package com.cytavex.androidside;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FindGaldaVikFragment$$ViewBinder<T extends FindGaldaVikFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    // Resources are read here so the Binding constructor can fill the fragment's four string
    // fields at bind time.
    Resources res = finder.getContext(source).getResources();
    return new Binding<>(target, finder, source, res);
  }

  protected static class Binding<T extends FindGaldaVikFragment> implements Unbinder {
    protected T target;

    /**
     * The switch button is kept here as well as in target.switchImage, so unbind can still reach
     * it to remove its listener after clearing the fragment field.
     */
    private View switchImageView;

    protected Binding(final T target, final Finder finder, Object source, Resources res) {
      this.target = target;

      // Each lookup uses the layout id and the expected class; the quoted text names the field in
      // the error raised when a required view is not found or has the wrong type.
      target.one = finder.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
      target.two = finder.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
      target.from = finder.findRequiredViewAsType(source, R.id.from, "field 'from'", LinearLayout.class);
      target.to = finder.findRequiredViewAsType(source, R.id.to, "field 'to'", LinearLayout.class);
      target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", LinearLayout.class);
      target.search = finder.findRequiredViewAsType(source, R.id.buttonSearch, "field 'search'", ImageButton.class);
      target.from1 = finder.findRequiredViewAsType(source, R.id.nereden, "field 'from1'", TextView.class);
      target.to1 = finder.findRequiredViewAsType(source, R.id.nereye, "field 'to1'", TextView.class);
      target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_nereden, "field 'tvFrom'", TextView.class);
      target.tvTo = finder.findRequiredViewAsType(source, R.id.tv_nereye, "field 'tvTo'", TextView.class);
      target.tvSlogan = finder.findRequiredViewAsType(source, R.id.textViewSlogan, "field 'tvSlogan'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_tarih, "field 'tvDate'", TextView.class);
      // The switch button is looked up once and used twice: castView gives the ImageView field,
      // and the plain View gets the click listener.
      View view = finder.findRequiredView(source, R.id.imageButtonSwitch, "field 'switchImage' and method 'switchView'");
      target.switchImage = finder.castView(view, R.id.imageButtonSwitch, "field 'switchImage'");
      switchImageView = view;
      // The debouncing listener ignores a second click that arrives right after the first, so a
      // quick double tap does not start two swaps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.switchView();
        }
      });
      // The strings are copied once at bind time, and unbind leaves these four fields as they are.
      target.slogan1 = res.getString(R.string.slogan1);
      target.slogan2 = res.getString(R.string.slogan2);
      target.slogan3 = res.getString(R.string.slogan3);
      target.seciniz = res.getString(R.string.seciniz);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.one = null;
      target.two = null;
      target.from = null;
      target.to = null;
      target.date = null;
      target.search = null;
      target.from1 = null;
      target.to1 = null;
      target.tvFrom = null;
      target.tvTo = null;
      target.tvSlogan = null;
      target.tvDate = null;
      target.switchImage = null;

      // Removing the listener stops the anonymous class, which holds the target, from calling
      // switchView after unbinding.
      switchImageView.setOnClickListener(null);
      switchImageView = null;

      this.target = null;
    }
  }
}
