/*
 * Forwards each click to SelectionPanel.onPrimaryClick along with the panel it was built for. The
 * tag methods call one another in a chain, and each returns the simple class name doubled.
 */
package app.module.main.home.ui;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
  public final SelectionPanel owner;

  public PrimaryClickListener(SelectionPanel owner) {
    super();
    this.owner = owner;
  }

  public String getClassTagPlain() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Counts to 80 and then builds the linked tag, throwing the result away.
   */
  private void pauseFirst() {
    int index = 0;
    while (index < 80) {
      index++;
    }
    getClassTagLinked();
  }

  /**
   * The chain runs Tail, then Recursive, then Linked, then Plain and stops there, so despite its
   * name nothing recurses without end.
   */
  private String getClassTagTail() {
    getClassTagRecursive();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String getClassTagLinked() {
    getClassTagPlain();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String getClassTagRecursive() {
    getClassTagLinked();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  @Override
  public final void onClick(View view) {
    // Passes the stored panel as the first argument to the static handler.
    SelectionPanel.onPrimaryClick(this.owner, view);
  }
}
