// Stand-in for advrecyclerview's touchguard.RecyclerViewTouchActionGuardManager (no
// support-library build is served): plain; it keeps its settings and guards nothing.
package com.h6ah4i.android.widget.advrecyclerview.touchguard;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewTouchActionGuardManager {
    private boolean interceptVerticalScrollingWhileAnimationRunning;
    private boolean enabled;

    public void setInterceptVerticalScrollingWhileAnimationRunning(boolean intercept) {
        this.interceptVerticalScrollingWhileAnimationRunning = intercept;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
    }
}
