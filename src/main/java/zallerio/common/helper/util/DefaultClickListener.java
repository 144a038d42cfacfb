/*
 * Stateless shared singleton that implements ClickBuilder's listener type by passing every clicked
 * view to ClickHelper.handleClick.
 */
package zallerio.common.helper.util;

import android.view.View;

public final class DefaultClickListener implements ClickHelper.ClickBuilder.OnClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    @Override
    public void onClick(View view) {
        ClickHelper.handleClick(view);
    }
}
