/*
 * Attaches throttled click handling to views. ClickBuilder holds its view weakly, records when it
 * last accepted a click, and passes a click to its listener only when the interval has elapsed
 * since then. bindClick wires a view to DefaultClickListener.INSTANCE with the default one-second
 * interval. newClickBuilder lets callers set the interval and listener themselves before calling
 * click.
 */
package zallerio.common.helper.util;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 视图点击事件工具
 *
 */
public class ClickHelper {


    /**
     * No interval call is made, so this binding uses the default 1000 ms interval.
     */
    public static void bindClick(View view) {
        newClickBuilder(view).click(DefaultClickListener.INSTANCE);
    }


    public static ClickBuilder newClickBuilder(View v) {
        return new ClickBuilder(v);
    }


    /**
     * Delegates to ignoreClick, whose body is empty, so a call here has no effect on the view.
     */
    public static void handleClick(View view) {
        ignoreClick(view);
    }


    private static void ignoreClick(View view) {
    }

    private String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String outerClassName() {
        doubledClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String classNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String classNameChained() {
        classNameDoubled();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private void pauseShort() {
        for (int index = 0; index < 11; index++) {
            // no-op
        }
    }

    public void pauseLong() {
        for (int index = 0; index < 79; index++) {
            // no-op
        }
    }

    /**
     * 点击事件构造器
     */
    public static final class ClickBuilder {
        private final int minIntervalMs = 1000;
        /**
         * Throttle window in milliseconds. It starts at 1000 and can only be replaced with a
         * positive value through interval.
         */
        private int intervalMs = 1000;
        /**
         * A weak reference so the builder does not keep the view alive. Once the view is
         * collected, both dispatch and click do nothing.
         */
        private WeakReference<View> viewRef;
        /**
         * Boxed so that null means no click has been accepted yet. The first click therefore
         * always passes the throttle.
         */
        private Long lastClickTime;
        private OnClickListener listener;

        public ClickBuilder(View view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Static entry into the private dispatchClick. The view argument is passed along, but
         * dispatch acts on the weakly held view.
         */
        public static void invokeDispatch(ClickBuilder builder, View view) {
            builder.dispatchClick(view);
        }

        private void dispatchClick(View view) {
            if (viewRef.get() == null) {
                return;
            }
            // Math.abs also drops clicks when the clock moves backwards. Example with intervalMs
            // 1000 and a last click at 5000: clicks at 5600 and at 4400 are dropped, while a click
            // at 6000 passes because 1000 is not below 1000.
            if (lastClickTime != null) {
                long diff = System.currentTimeMillis() - lastClickTime;
                if (Math.abs(diff) < intervalMs) {
                    return;
                }
            }
            // The time is updated only for accepted clicks, so rapid taps during the window do not
            // extend it.
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onClick(viewRef.get());
            }
        }


        public ClickBuilder interval(int ms) {
            // Zero or negative values are ignored and the previous interval stays in place.
            if (ms > 0) {
                intervalMs = ms;
            }
            return this;
        }


        public void click(OnClickListener listener) {
            // The listener is stored even if the view is already gone, but in that case no click
            // listener is installed.
            this.listener = listener;
            if (viewRef.get() == null) {
                return;
            }
            viewRef.get().setOnClickListener(new ClickBuilderListener(this));
        }

        public interface OnClickListener {
            void onClick(View view);
        }
    }
}
