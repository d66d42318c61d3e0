/*
 * Describes one navigation action from the car detail screen to the car search dialog, carrying a
 * single string argument. The constructor fixes that argument, getArguments copies it into a
 * Bundle under the same key, and getActionId names the navigation graph action; equals and
 * hashCode compare instances by that value.
 */
package app.car.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cytavex.androidside.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;
public final class ActionCarDetailToCarSearchDialog implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCarDetailToCarSearchDialog() {
    // The page name is a constant, so every instance carries the same argument and any two
    // instances compare equal.
    this.arguments.put("pageName", "CarDetailPage");
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The key is set by the only constructor, so this branch always runs.
    if (arguments.containsKey("pageName")) {
      String pageName = (String) arguments.get("pageName");
      __outBundle.putString("pageName", pageName);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_rentCarDetailFragment_to_carSearchDialogFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPageName() {
    return (String) arguments.get("pageName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCarDetailToCarSearchDialog that = (ActionCarDetailToCarSearchDialog) object;
    if (this.arguments.containsKey("pageName") != that.arguments.containsKey("pageName")) {
        return false;
    }
    if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the page name hash, then the action id, multiplying the running
    // result by 31 each time.
    result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRentCarDetailFragmentToCarSearchDialogFragment(actionId=" + getActionId() + "){"
        + "pageName=" + getPageName()
        + "}";
  }
}
