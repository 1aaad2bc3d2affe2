/*
 * Binds the advance input dialog's widgets from the inflated layout. bind looks up each view by
 * id, casts it to the target field's type and stores it, then attaches the add-specifics click
 * handler. findRequiredView fails when an id is missing, so the layout must contain all seven
 * views. unbind nulls the six stored view fields so the dialog no longer holds them.
 */
package solrilin.entry.dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class AdvanceInputDialog$$ViewBinder<T extends AdvanceInputDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
    target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
    view = finder.findRequiredView(source, R.id.sb_limit, "field 'sb_limit'");
    target.sb_limit = finder.castView(view, R.id.sb_limit, "field 'sb_limit'");
    view = finder.findRequiredView(source, R.id.et_range_min, "field 'et_range_min'");
    target.et_range_min = finder.castView(view, R.id.et_range_min, "field 'et_range_min'");
    view = finder.findRequiredView(source, R.id.et_range_max, "field 'et_range_max'");
    target.et_range_max = finder.castView(view, R.id.et_range_max, "field 'et_range_max'");
    view = finder.findRequiredView(source, R.id.lv_specifics, "field 'lv_specifics'");
    target.lv_specifics = finder.castView(view, R.id.lv_specifics, "field 'lv_specifics'");
    view = finder.findRequiredView(source, R.id.ll_container_range, "field 'll_container_range'");
    target.ll_container_range = finder.castView(view, R.id.ll_container_range, "field 'll_container_range'");
    // This image is looked up only to receive the listener and is kept in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_add_specifics, "method 'onClickAddSpecifics'");
    view.setOnClickListener(new AddSpecificsClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.rg_type = null;
    target.sb_limit = null;
    target.et_range_min = null;
    target.et_range_max = null;
    target.lv_specifics = null;
    target.ll_container_range = null;
  }
}
