/*
 * Base for dialogs that applies a frameless style, sizes the window to ScreenUtils.getDialogWidth
 * at onStart, and guards against being shown twice. Both show and showFragmentSafely remove or
 * dismiss an already present instance instead of adding a second, so calling either one twice in a
 * row works as a toggle. An optional DismissListener runs after every dismissal.
 * showFragmentSafely does nothing unless the constructor that stores an AppCompatActivity context
 * was used.
 */
package base.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.base.app.main.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.bugly.crashreport.BuglyLog;

import common.util.text.secure.strings.StringCipher;

import common.util.ui.display.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null when the no-argument constructor is used, and in that case showFragmentSafely skips
     * everything.
     */
    public Context context;

    /**
     * Android uses this no-argument constructor when it recreates the fragment, which leaves
     * context unset.
     */
    public BaseDialogFragment() {

    }

    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getClassTagChecked() {
        getClassTag();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created; onCreate comes before onCreateDialog, so
        // the style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog exists, so requireDialog returns it; setting the layout here
        // overrides the theme's window width while the height wraps the content.
        requireDialog().getWindow().setLayout(ScreenUtils.getDialogWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
            } else {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DismissListener dismissListener;

    public interface DismissListener {

        void onDismiss();

    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * Looks up an existing fragment by the simple class name used as the tag; one is removed if
     * present, otherwise the dialog is shown under that tag. super.show bypasses this class's show
     * override. An IllegalStateException is logged through BuglyLog.
     */
    public void showFragmentSafely() {
        if (context instanceof AppCompatActivity) {
            getClassTag();
            try {
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(getClass().getSimpleName());
                if (fragment != null) {
                    // A fragment with this tag is already attached
                    pause();
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved state, but the change may be lost on restore.
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                } else {
                    super.show(fragmentManager, getClass().getSimpleName());
                }
            } catch (IllegalStateException e) {
                BuglyLog.e(StringCipher.decode(""), e.getMessage());
            }
        }
    }

    /**
     * Counts to 41 with no side effects.
     */
    private void pause() {
        int i = 0;
        while (i < 41) {
            i++;
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getDismissListener() != null) {
            getDismissListener().onDismiss();
        }
    }

    /**
     * Stores the context that showFragmentSafely needs to reach the activity's fragment manager.
     */
    public BaseDialogFragment(Context context) {
        this.context = context;
    }
}
