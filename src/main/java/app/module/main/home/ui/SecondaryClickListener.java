/*
 * Forwards each click to SelectionPanel.onSecondaryClick with the owning panel. The other methods
 * count local loops and compute a doubled class name, and none of them changes any field.
 */
package app.module.main.home.ui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
  public final SelectionPanel owner;

  public SecondaryClickListener(SelectionPanel owner) {
    super();
    this.owner = owner;
  }

  private String getClassTagSafe() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Runs pauseFirstSpin first (82 steps plus a tag build) and then a further 32-step count.
   */
  private void pauseAfterSpin() {
    pauseFirstSpin();
    int index = 0;
    while (index < 32) {
      index++;
    }
  }

  public void tagAndPause() {
    getClassTagSafe();
    int index = 0;
    while (index < 50) {
      index++;
    }
  }

  public void pauseFirstSpin() {
    int index = 0;
    while (index < 82) {
      index++;
    }
    getClassTagSafe();
  }

  public void pauseSecond() {
    int index = 0;
    while (index < 58) {
      index++;
    }
  }

  @Override
  public final void onClick(View view) {
    // Passes the stored panel along with the clicked view to the static secondary handler.
    SelectionPanel.onSecondaryClick(this.owner, view);
  }
}
