/*
 * Adapts a ClickHelper.ClickBuilder to a plain View.OnClickListener by handing every click, with
 * the clicked view, to the static ClickBuilder.invokeDispatch along with the builder held from
 * construction.
 */
package zallerio.common.helper.util;

import android.view.View;

public final class ClickBuilderListener implements View.OnClickListener {
    private final ClickHelper.ClickBuilder builder;

    public ClickBuilderListener(ClickHelper.ClickBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        ClickHelper.ClickBuilder.invokeDispatch(builder, view);
    }
}
