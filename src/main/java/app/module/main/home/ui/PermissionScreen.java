/*
 * Links a PermissionConsumer to a Callback: the consumer is built with this screen, and
 * handlePermission passes each Permission to the callback given at construction, reading it only
 * when called.
 */
package app.module.main.home.ui;

import com.tbruyelle.rxpermissions3.Permission;

/**
 * Hands each permission result that reaches its consumer on to the callback.
 */
public class PermissionScreen {
    public final PermissionConsumer consumer = new PermissionConsumer(this);
    private final Callback callback;

    public PermissionScreen(Callback callback) {
        this.callback = callback;
    }

    public static void handlePermission(PermissionScreen screen, Permission permission) {
        screen.callback.onPermission(permission);
    }

    public interface Callback {
        void onPermission(Permission permission);
    }
}
