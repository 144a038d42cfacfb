/*
 * Shows a screen with three rows (support, rate, feedback) and acts as the click handler for all
 * of them. When the view is created it reports an analytics event and registers itself on each
 * row. Clicks are sorted by view id: two rows report their own event and then navigate through
 * Router, and the third builds a view intent for a feedback address.
 */
package app.module.main.home.ui;

import android.base.app.main.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.core.nav.router.api.Router;
import com.core.base.ui.page.BaseFragment;

import common.util.text.secure.strings.StringCipher;

import databinding.FeedbackBinding;

import shared.data.model.entity.PageKeys;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in createView and null before it runs, so onViewCreated depends on createView
     * having been called first.
     */
    private FeedbackBinding binding;

    public View createView() {
        binding = FeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Event code 100400 is reported on every view creation, so it fires again if the view is
        // recreated.
        Analytics.EventReporter.report(requireContext(), 100400);
        getClassTagDoubled();
        // All three rows share this fragment as listener; onClick tells them apart by view id.
        binding.itemSupport.setOnClickListener(this);
        binding.itemRate.setOnClickListener(this);
        binding.itemFeedback.setOnClickListener(this);
    }

    /**
     * Builds a route from the fragment's context to PageKeys.j_support; requireContext throws if
     * the fragment is detached.
     */
    private void openSupportPage() {
        Router.with(requireContext())
                .to(PageKeys.j_support)
                .build()
                .navigate();
    }

    private void openRatePage() {
        Router.with(requireContext())
                .to(PageKeys.j_rate)
                .build()
                .navigate();
    }

    /**
     * Returns the simple class name joined to itself, e.g. "FeedbackFragment" becomes
     * "FeedbackFragmentFeedbackFragment"; an empty simple name, as for anonymous classes, is
     * returned unchanged.
     */
    public String getClassTagDoubled() {
        buildClassTag();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String buildClassTag() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getClassTagNested() {
        getClassTagDoubled();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Counts a local index up to 14 without touching any state, then computes the doubled tag
     * twice and drops both results.
     */
    private void refreshTags() {
        int i = 0;
        while (i < 14) {
            i++;
        }
        getClassTagNested();
        getClassTagNested();
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three fall through with no action. The feedback row reports no
        // analytics event, unlike the other two.
        switch (v.getId()) {
            case R.id.item_rate:
                Analytics.EventReporter.report(requireContext(), 100401);
                openRatePage();
                break;
            case R.id.item_feedback:
                sendFeedbackEmail();
                break;
            case R.id.item_support:
                Analytics.EventReporter.report(requireContext(), 100403);
                openSupportPage();
                break;
        }
    }

    private void sendFeedbackEmail() {
        // The intent action and the URI prefix both come from StringCipher.decode, and the
        // me_feedback string resource is appended to that prefix.
        Intent intent = new Intent(StringCipher.decode(""));
        intent.setData(Uri.parse(StringCipher.decode("")
                + requireContext().getString(R.string.me_feedback)));
        // resolveActivity returns null when no installed app can handle the intent; calling
        // startActivity anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(),
                    R.string.tips_no_email, Toast.LENGTH_LONG).show();
        }
    }
}
