package fi.melravik.taksimobipro.onboarding;

import android.app.Activity;
import android.content.Intent;
import com.airbnb.lottie.LottieAnimationView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import org.junit.Test;

public class DebugH912Test extends JourneyTest {
    void run(String flow) {
        Activity ac = start(new Intent(context(), AddCardActivity.class).putExtra("addCardFlow", flow));
        LottieAnimationView v = ac.findViewById(R.id.animation_spinner);
        for (int i = 0; i < 12; i++) {
            later(300);
            System.out.println("DBG " + flow + i + " anim=" + v.isAnimating() + " frame=" + v.getFrame() + " dvis=" + (v.getDrawable() == null ? "null" : v.getDrawable().isVisible()) + " text=" + text(ac, R.id.text_view_add_card)
                + " next=" + org.robolectric.Shadows.shadowOf(ac).peekNextStartedActivity());
        }
    }
    @Test
    public void debug() {
        run("th_card_success");
        run("registration");
    }
}
