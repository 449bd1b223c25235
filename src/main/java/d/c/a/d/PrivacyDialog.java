package d.c.a.d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellenor.discern.R;
import com.pellenor.discern.web.PrivacyActivity;
import com.pellenor.discern.web.UserActivity;

/**
 * First-run consent dialog: its text links to the user agreement and the privacy policy; agree
 * stores the "agree" flag that SplashActivity reads, disagree leaves it unset.
 */
public final class PrivacyDialog extends DialogFragment {

    /**
     * A plain field, so it is null again after the fragment is recreated.
     */
    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable: back and outside touches cannot close it, so the user must choose.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_privacy, container, false);
        TextView content = root.findViewById(R.id.tv_privacy_content);
        String user = getString(R.string.privacy_user_agreement);
        String privacy = getString(R.string.privacy_policy);
        // Both link texts are formatted into the content, so link can find them again with
        // indexOf.
        String text = getString(R.string.privacy_content, user, privacy);
        SpannableString span = new SpannableString(text);
        link(span, text, user, UserActivity.class);
        link(span, text, privacy, PrivacyActivity.class);
        content.setText(span);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        root.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Written before the listener runs; apply updates the preferences in memory at once,
            // so a listener reading "agree" sees true.
            requireContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putBoolean("agree", true).apply();
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        root.findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
        return root;
    }

    private void link(SpannableString span, String text, String part, Class<?> page) {
        // Only the first occurrence of part is linked, spanning exactly its characters.
        int start = text.indexOf(part);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(widget.getContext(), page));
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
