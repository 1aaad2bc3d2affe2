/*
 * Binds the entry long-click dialog's views. tv_favorite is stored, and it and the edit and clone
 * views each get a click handler that calls the matching dialog method. All three ids are
 * required, so a layout missing one fails at bind. unbind clears tv_favorite, the only stored
 * field.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class EntryLongClickDialog$$ViewBinder<T extends EntryLongClickDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_favorite, "field 'tv_favorite' and method 'onClickFavorite'");
    target.tv_favorite = finder.castView(view, R.id.tv_favorite, "field 'tv_favorite'");
    view.setOnClickListener(new FavoriteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onClickEdit'");
    view.setOnClickListener(new EditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_clone, "method 'onClickClone'");
    view.setOnClickListener(new CloneClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tv_favorite = null;
  }
}
