package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.navigation.NavController;
import app.onboarding2.GreetingFragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 28-37: the home screen opens onboarding for a user with steps left (casey.lane in the seed data). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest extends JourneyTestBase {

    private static Intent onboardingIntent;

    /** Signs in the user with pending onboarding steps; the home screen starts the onboarding activity. */
    private static ActivityOnboarding onboarding() {
        Intent next = enterMailedCode(signIn("casey.lane", "Harbor!2027"));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && ActivityOnboarding.class.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        ActivityOnboarding onboarding = Robolectric.buildActivity(ActivityOnboarding.class, started[0]).setup().get();
        idle();
        return onboarding;
    }

    private static NavController nav(ActivityOnboarding activity) {
        return navController(activity, R.id.onboarding_content_container);
    }

    private static String here(ActivityOnboarding activity) {
        return activity.getResources().getResourceEntryName(nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void explore() {
        ActivityOnboarding activity = onboarding();
        System.out.println("OB1 " + here(activity) + " steps=" + activity.getViewModel().steps);
        GreetingFragment greeting = (GreetingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GreetingFragment).findFirst().orElseThrow();
        greeting.greetingBinding.actionButton.performClick();
        idle();
        System.out.println("OB2 " + here(activity));
        for (int i = 1; i < activity.getViewModel().steps.size(); i++) {
            try {
                activity.goToCustomStep(i);
                waitFor(() -> true);
                androidx.fragment.app.Fragment f = currentFragment(activity, R.id.onboarding_content_container);
                System.out.println("OBSTEP " + i + " " + here(activity) + " " + (f == null ? null : f.getClass().getSimpleName())
                        + " " + (f == null || f.getView() == null ? null : androidx.databinding.DataBindingUtil.getBinding(f.requireView())));
            } catch (Throwable t) {
                System.out.println("OBFAIL " + i + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
