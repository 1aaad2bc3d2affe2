/*
 * Debounced ButterKnife listener that passes the tapped view on to MainActivity.onClickMenu, so
 * the handler knows which view was clicked.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener extends DebouncingOnClickListener {

	final MainActivity$$ViewBinder viewBinder;

	final MainActivity activity;

	MenuClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
		this.viewBinder = viewBinder;
		this.activity = target;
	}

	@Override
	public void doClick(View view) {
		activity.onClickMenu(view);
	}

}
