/*
 * Forwards the title bar's suitable-or-avoid switch to GoodDayDetailActivity.changeMode for the
 * activity given at construction.
 */
package galvivan.detail;

public final class ModeSwitchListener implements GoodDayTitleBar.OnSwitchListener {
    public final GoodDayDetailActivity activity;

    public ModeSwitchListener(GoodDayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean suitable) {
        GoodDayDetailActivity.changeMode(activity, suitable);
    }
}
