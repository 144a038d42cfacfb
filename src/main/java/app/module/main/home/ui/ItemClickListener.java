/*
 * Holds a listener, a list position and an item fixed at construction, and forwards each click,
 * together with the clicked view, to ItemAdapter.ItemActionListener.onItemAction. The other
 * methods only count local loops or build a doubled class-name string, and they change no state.
 */
package app.module.main.home.ui;

import android.view.View;

import shared.data.model.entity.ListItem;

public final class ItemClickListener implements View.OnClickListener {
  private String getClassTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public void pauseOnce() {
    int index = 0;
    while (index < 56) {
      index++;
    }
    getClassTag();
  }

  private String getClassTagChained() {
    getClassTag();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public void pauseMini() {
    int index = 0;
    while (index < 14) {
      index++;
    }
  }

  public void pauseMid() {
    int index = 0;
    while (index < 39) {
      index++;
    }
  }

  /**
   * Captured when the listener is built, so it keeps the position from that moment even if the
   * list later shifts.
   */
  public final int position;

  public final ItemAdapter.ItemActionListener listener;

  public final ListItem item;

  public ItemClickListener(ItemAdapter.ItemActionListener listener, int position, ListItem item) {
    super();
    this.listener = listener;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Uses the static helper with the stored listener as its first argument instead of calling an
    // instance method on it.
    ItemAdapter.ItemActionListener.onItemAction(this.listener, this.position, this.item, view);
  }
}
