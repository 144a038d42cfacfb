package base.dialog;

import NullabilityAnnotations.NonNull;
import NullabilityAnnotations.Nullable;

import android.base.app.main.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.bugly.crashreport.OooO0O0;

import common.util.text.secure.strings.StringCipher;

import common.util.ui.display.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    public Context context;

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
    public void o0000oO(@Nullable Bundle savedInstanceState) {
        super.o0000oO(savedInstanceState);
        o00O0Ooo(2, R.style.dialog_style);
    }

    @Override
    public void o000OoO() {
        super.o000OoO();
        oo0o0O0().getWindow().setLayout(ScreenUtils.getDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void o00O0o0(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (o0Oo0oo()) {
                o00O0O0O();
            } else {
                super.o00O0o0(manager, tag);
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

    public void showFragmentSafely() {
        if (context instanceof AppCompatActivity) {
            getClassTag();
            try {
                FragmentManager fragmentManager = ((AppCompatActivity) context).OooOooo();
                Fragment fragment = fragmentManager.Ooooo00(getClass().getSimpleName());
                if (fragment != null) {
                    // A fragment with this tag is already attached
                    pause();
                    fragmentManager.OooOO0().OooOoo(fragment).OooOOoo();
                } else {
                    super.o00O0o0(fragmentManager, getClass().getSimpleName());
                }
            } catch (IllegalStateException e) {
                OooO0O0.OooO0O0(StringCipher.decode(""), e.getMessage());
            }
        }
    }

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

    public BaseDialogFragment(Context context) {
        this.context = context;
    }
}
