/*
 * Receives values as an ErrorConsumer, casts each one to an rxpermissions Permission, and passes
 * it with the stored PermissionScreen to PermissionScreen.handlePermission. The remaining methods
 * either count a local index to a fixed bound or return the simple class name doubled, and none of
 * them touches the host field.
 */
package app.module.main.home.ui;

import com.tbruyelle.rxpermissions3.Permission;

import callback.ErrorConsumer;

public final class PermissionConsumer implements ErrorConsumer {
  /**
   * Only counts from 0 to 7 and returns, like the other pause methods here, which differ only in
   * their bound.
   */
  private void pauseBriefly() {
    int index = 0;
    while (index < 7) {
      index++;
    }
  }

  public void pauseMedium() {
    int index = 0;
    while (index < 41) {
      index++;
    }
  }

  private void pauseLong() {
    int index = 0;
    while (index < 96) {
      index++;
    }
  }

  public void pauseTiny() {
    int index = 0;
    while (index < 9) {
      index++;
    }
  }

  public final PermissionScreen host;

  /**
   * Returns the simple name twice over, or the empty string unchanged when the simple name is
   * empty.
   */
  public String getClassTag() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String getClassTagChecked() {
    getClassTag();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String getClassTagAlt() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public PermissionConsumer(PermissionScreen host) {
    super();
    this.host = host;
  }

  @Override
  public final void accept(Object permission) {
    // The cast throws ClassCastException if the accepted value is not a Permission.
    PermissionScreen.handlePermission(this.host, (Permission) permission);
  }
}
