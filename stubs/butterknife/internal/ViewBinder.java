/*
 * Stand-in for ButterKnife 7/8's butterknife.internal.ViewBinder, the interface the older screens'
 * generated `$$ViewBinder` classes implement. The served ButterKnife 10 has no such type; written from
 * those callers: binds a target's fields and listeners to the views a Finder finds in the source.
 */
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
  Unbinder bind(Finder finder, T target, Object source);
}
