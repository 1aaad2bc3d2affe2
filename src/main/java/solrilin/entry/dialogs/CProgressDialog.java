/*
 * Builds a progress dialog that cannot be cancelled and whose image spins without end. The
 * constructor inflates and binds the layout, then builds the rotation once. show() starts the
 * rotation before showing the dialog, and the dismiss listener clears it. dismiss() uses the
 * stored dialog, so it only works after create().
 */
package solrilin.entry.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageView;

/**
 * Custom indeterminant progress dialog.
 */
public class CProgressDialog extends BaseAlertDialog {

  @Bind(R.id.iv_progress)    ThemeImageView iv_progress;

  /**
   * Built once in the constructor and reused by every show().
   */
  AnimationSet spinAnimation;
  public CProgressDialog(Context context) {
    super(context);
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.dialog_cprogress, null);
    ButterKnife.bind(this, view);
    setView(view);
    // Because the dialog cannot be cancelled, back presses and outside taps do not close it, and
    // dismiss() must be called.
    setCancelable(false);
    setOnDismissListener(new DismissAnimationListener(this));
    initSpinAnimation();
  }

  private void initSpinAnimation() {
    spinAnimation = new AnimationSet(true);
    spinAnimation.setInterpolator(new DecelerateInterpolator());
    spinAnimation.setFillAfter(true);
    spinAnimation.setFillEnabled(true);
    // Pivots of 0.5 relative to the view spin the image about its own center, and each full
    // 360-degree turn takes 800 ms.
    final RotateAnimation animation =
        new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(800);
    animation.setFillAfter(true);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(-1);
    spinAnimation.addAnimation(animation);
    iv_progress.setAnimation(spinAnimation);
  }

  @Override
  public AlertDialog show() {
    // The animation starts before super.show(), which shows the stored dialog and applies the
    // theme.
    iv_progress.startAnimation(spinAnimation);
    return super.show();
  }

  public void dismiss() {
    alertDialog.dismiss();
  }
}
