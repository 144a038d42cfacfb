/*
 * Forwards each click to SelectionPanel.SelectionListener.onItemClicked with the listener given at
 * construction. The pause methods count a local index to a fixed bound, and the tag methods return
 * the simple class name joined to itself, sometimes after first calling another tag method.
 */
package app.module.main.home.ui;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
  /**
   * Counts to 94 with no side effects.
   */
  private void pauseLong() {
    int index = 0;
    while (index < 94) {
      index++;
    }
  }

  /**
   * Counts to 56, then computes the private tag and discards it.
   */
  public void pauseQuick() {
    int index = 0;
    while (index < 56) {
      index++;
    }
    getClassTag();
  }

  private void pauseShort() {
    int index = 0;
    while (index < 31) {
      index++;
    }
  }

  private void pauseMedium() {
    int index = 0;
    while (index < 48) {
      index++;
    }
  }

  private String getClassTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Calls getClassTagBase first and then computes the same doubled name again, so both calls give
   * equal strings.
   */
  public String getClassTagChecked() {
    getClassTagBase();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String getClassTagBase() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Delegates to the private getClassTag, ignores its result, and returns a freshly computed
   * doubled name.
   */
  public String getClassTagDelegate() {
    getClassTag();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Fixed at construction; each click on the view is routed to this listener.
   */
  public final SelectionPanel.SelectionListener listener;

  public SelectionClickListener(SelectionPanel.SelectionListener listener) {
    super();
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // Uses the static form, passing the stored listener and the clicked view.
    SelectionPanel.SelectionListener.onItemClicked(this.listener, view);
  }
}
