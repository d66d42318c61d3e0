/*
 * Stand-in for ButterKnife 7/8's butterknife.internal.Finder, which the older screens' generated
 * `$$ViewBinder` classes call. The served ButterKnife 10 has no such type (and a second ButterKnife
 * cannot share its package), so this small replacement, written from those callers, finds views by id
 * through Android's own findViewById on the source (a View, an Activity or a Dialog) and casts them.
 */
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public enum Finder {
  VIEW {
    @Override protected View findView(Object source, int id) {
      return ((View) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return ((View) source).getContext();
    }
  },
  ACTIVITY {
    @Override protected View findView(Object source, int id) {
      return ((Activity) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return (Activity) source;
    }
  },
  DIALOG {
    @Override protected View findView(Object source, int id) {
      return ((Dialog) source).findViewById(id);
    }

    @Override public Context getContext(Object source) {
      return ((Dialog) source).getContext();
    }
  };

  protected abstract View findView(Object source, int id);

  public abstract Context getContext(Object source);

  /** The view with this id; throws when the source holds none. */
  public View findRequiredView(Object source, int id, String who) {
    View view = findView(source, id);
    if (view != null) {
      return view;
    }
    String name = getContext(source).getResources().getResourceEntryName(id);
    throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
        + " was not found.");
  }

  /** The view with this id, cast to the bound field's type. */
  public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
    View view = findRequiredView(source, id, who);
    return castView(view, id, who, cls);
  }

  /** A found view cast to the type its field or listener expects (checked where it is assigned). */
  @SuppressWarnings("unchecked")
  public <T> T castView(View view, int id, String who) {
    return (T) view;
  }

  private <T> T castView(View view, int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      throw new IllegalStateException("View '" + view.getContext().getResources().getResourceEntryName(id)
          + "' with ID " + id + " for " + who + " was of the wrong type.", e);
    }
  }
}
